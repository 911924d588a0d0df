package app.sessions

import app.route.Route

/**
 * The public profile scene's RouteAction 7 row opens the relation picker's (the graph's
 * SearchRoute, the scene table's 7) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object SessionsScreen : Route(app.search.SearchRoute.route) {
    override fun toString(): String = "SessionsScreen"
}
