package app.calls

import app.route.Route

/**
 * The public profile scene's RouteAction 28 row opens the car catalogue's (the graph's WalletRoute,
 * SceneContent 9) link. The first commit imports this class and declares it nowhere: it is one of
 * the graph's unopened destinations under another name, paired in the rows' case order against the
 * graph's registration order.
 */
object CallsScreen : Route(app.navigation.graph.WalletRoute.route.route) {
    override fun toString(): String = "CallsScreen"
}
