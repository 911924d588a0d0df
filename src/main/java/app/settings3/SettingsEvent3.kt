package app.settings3

/** ConditionalCallback's name for the channel screen's signal (kind 26). */
typealias SettingsEvent3 = ChannelItem
