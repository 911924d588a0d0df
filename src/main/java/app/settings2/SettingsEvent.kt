package app.settings2

/** ConditionalCallback's name for the settings screen's signal (kind 11). */
typealias SettingsEvent = DatabaseHolder
