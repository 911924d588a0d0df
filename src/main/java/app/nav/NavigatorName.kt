package app.nav

typealias Navigator = app.navigation2.NavController
