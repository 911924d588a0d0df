package app.settings

/** The graph's name for the settings screen the click handlers open as app.route.SettingsScreen. */
typealias SettingsRoute = app.route.SettingsScreen
