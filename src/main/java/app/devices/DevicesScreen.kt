package app.devices

import app.route.Route

/**
 * The public profile scene's RouteAction 11 row opens the gender page's (the graph's BrowseRoute,
 * the scene table's 2) link. The first commit imports this class and declares it nowhere: it is one
 * of the graph's unopened destinations under another name, paired in the rows' case order against
 * the graph's registration order.
 */
object DevicesScreen : Route(app.browse.BrowseRoute.route) {
    override fun toString(): String = "DevicesScreen"
}
