package app.datausage

import app.route.Route

/**
 * The public profile scene's RouteAction 26 row opens the second degree picker's (the graph's
 * BoostRoute, the scene table's 1) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object DataUsageScreen : Route(app.boost.BoostRoute.route) {
    override fun toString(): String = "DataUsageScreen"
}
