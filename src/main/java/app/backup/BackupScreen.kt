package app.backup

import app.route.Route

/**
 * The public profile scene's RouteAction 22 row opens the religion picker's (the graph's
 * DiscoverRoute, the scene table's 3) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object BackupScreen : Route(app.discover.DiscoverRoute.route) {
    override fun toString(): String = "BackupScreen"
}
