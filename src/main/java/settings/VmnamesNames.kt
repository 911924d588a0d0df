package settings

/**
 * The app settings screen's view model (language, theme, logout, close) under the name
 * ActionHandler's kind 23 gives it; its actions and coroutines stand in app.settings3.
 */
typealias SettingsViewModel = app.settings3.SettingsViewModel
