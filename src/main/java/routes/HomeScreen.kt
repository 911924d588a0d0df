package routes

/** The home screen as the top-level route check names it. */
typealias HomeScreen = app.route.HomeScreen
