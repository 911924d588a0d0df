package app.settings

/**
 * The graph's name for the bio editor (SceneContent 7, BioViewModel): the link the public profile
 * scene's RouteAction 19 row (onAboutMeClick) opens.
 */
typealias SettingsRoute = app.route.TermsScreen
