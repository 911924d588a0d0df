package routes

/** The path router's endpoints are the app's routes (a screen link or a backend endpoint). */
typealias Route = app.route.Route
