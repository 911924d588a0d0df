package app.route

/** The login screen's route, as the home deck's route observer names it. */
typealias LoginRoute = LoginScreen
