package app.settings2

/**
 * An event sent to SettingsViewModel, such as a new value for its state.
 */
sealed class DeviceDataSource
