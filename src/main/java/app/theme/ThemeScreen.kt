package app.theme

import app.route.Route

/**
 * The public profile scene's RouteAction 9 row opens the family count picker's (the graph's
 * ChatPreviewRoute, the scene table's 15) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object ThemeScreen : Route(app.chatpreview.ChatPreviewRoute.route) {
    override fun toString(): String = "ThemeScreen"
}
