package app.contacts

import app.route.Route

/**
 * The public profile scene's RouteAction 12 row opens the language page's (the graph's LikesRoute,
 * the scene table's 9) link. The first commit imports this class and declares it nowhere: it is one
 * of the graph's unopened destinations under another name, paired in the rows' case order against
 * the graph's registration order.
 */
object ContactsScreen : Route(app.likes.LikesRoute.route) {
    override fun toString(): String = "ContactsScreen"
}
