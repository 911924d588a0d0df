package app.route

/**
 * The graph's name for the settings scene (SceneContent 0, settings3.SettingsViewModel): the
 * settings link the click handlers open (RouteAction 15, NavigationAction 22, the account menu's
 * goToSettings entry).
 */
typealias SubscriptionScreen = SettingsScreen
