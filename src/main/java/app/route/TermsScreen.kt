package app.route

/**
 * The public profile scene's RouteAction 19 row opens the own page's (the graph's
 * ProfileDisplayScreen, ScreenFactory 0) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order. RouteAction 18 and 19 are built by another
 * user's profile too, so they take the unopened scenes that are no editor of the signed-in user's.
 */
object TermsScreen : Route(app.navigation.graph.ProfileDisplayScreen.route.route) {
    override fun toString(): String = "TermsScreen"
}
