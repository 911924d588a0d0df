package navigation

/** The navigator, as the profile-photo scene (ProfileItemLambda kind 4) names it. */
typealias Navigator = app.navigation2.NavController
