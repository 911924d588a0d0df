package app.language.ui

import app.route.Route

/**
 * The own page's language button (SceneAction 23) opens the display name editor's link (the graph's
 * LanguageRoute, the scene table's 11 on this package's NameViewModel). The first commit imports
 * this class and declares it nowhere: it is that unopened destination under another name, beside
 * its view model as each first-commit route outside app.route stands.
 */
object LanguagePickerScreen : Route(app.navigation.graph.LanguageRoute.route.route) {
    override fun toString(): String = "LanguagePickerScreen"
}
