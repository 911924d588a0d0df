package app.settings3

/** The effect RefreshSettingsSuspend sends on SettingsViewModel's effect channel. */
object ChannelItem
