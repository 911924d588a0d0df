package app.camera.settings

/** Sent through SettingsViewModel.requests once the settings are collected. */
data object InitEffect
