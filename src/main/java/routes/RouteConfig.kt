package routes

/** The same holder of the base URL as app.route.Route. */
typealias RouteConfig = app.route.Route
