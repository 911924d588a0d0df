package app.navigator

/** The app's navigator as the scaffold names it. */
typealias Navigator = app.navigation2.NavController
