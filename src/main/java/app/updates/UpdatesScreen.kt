package app.updates

import app.route.Route

/**
 * The public profile scene's RouteAction 25 row opens the interests picker's (the graph's
 * EventsRoute, the scene table's 4) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object UpdatesScreen : Route(app.events.EventsRoute.route) {
    override fun toString(): String = "UpdatesScreen"
}
