package app.graph

/** The app shell's view model as the route graph captures it (the start scene's session). */
typealias AppSession = app.actions3.NavigationViewModel
