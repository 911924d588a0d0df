package app.actions3

/** The scenes' click handlers under the names ViewModelScene builds them by: (navigator, kind). */
typealias NavigateAction = NavigationAction

/** The scenes' id handlers (a tapped user's id opens their chat or profile): (navigator, kind). */
internal typealias NavigateEvent = RouteUrlFunction
