package app.shortcuts

import app.route.Route

/**
 * The public profile scene's RouteAction 16 row opens the pet picker's (the graph's VisitorsRoute,
 * the scene table's 13) link. The first commit imports this class and declares it nowhere: it is
 * one of the graph's unopened destinations under another name, paired in the rows' case order
 * against the graph's registration order.
 */
object ShortcutsScreen : Route(app.visitors.VisitorsRoute.route) {
    override fun toString(): String = "ShortcutsScreen"
}
