package app.language

/** The graph's name for the language screen the click handlers open as app.route.LanguageScreen. */
typealias LanguageRoute = app.route.LanguageScreen
