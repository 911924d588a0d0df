package app.storage

import app.route.Route

/**
 * The public profile scene's RouteAction 8 row opens the degree picker's (the graph's QueryConfig,
 * the scene table's 0) link. The first commit imports this class and declares it nowhere: it is one
 * of the graph's unopened destinations under another name, paired in the rows' case order against
 * the graph's registration order.
 */
object StorageScreen : Route(app.navigation.graph.QueryConfig.route.route) {
    override fun toString(): String = "StorageScreen"
}
