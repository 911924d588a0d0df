package home

/**
 * What the profile-photo scene (ProfileItemLambda kind 4) casts its second capture to: the route
 * graph hands it the app session, app.graph.AppSession = app.actions3.NavigationViewModel.
 */
typealias HomeViewModel = app.actions3.NavigationViewModel
