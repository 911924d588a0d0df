package navigation

/** The navigation view model (it publishes the route on top as currentRouteState), under the name the invite flow gives it. */
typealias NavigationState = app.actions3.NavigationViewModel
