package app.navigation

/**
 * The click handler each scene of [ScreenSceneFactory] hands its screen, under the name the scene
 * table builds it by: this package's [NavigationAction] (the same (navigator, kind) shape; kinds
 * 0-19, each scene's own number, go back; 25-29, the menu's entries, open their routes).
 */
typealias SceneAction = NavigationAction
