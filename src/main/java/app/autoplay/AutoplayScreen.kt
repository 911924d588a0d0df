package app.autoplay

import app.route.Route

/**
 * The public profile scene's RouteAction 23 row opens the device picker's (the graph's NotesRoute,
 * the scene table's 14) link. The first commit imports this class and declares it nowhere: it is
 * one of the graph's unopened destinations under another name, paired in the rows' case order
 * against the graph's registration order.
 */
object AutoplayScreen : Route(app.notes.NotesRoute.route) {
    override fun toString(): String = "AutoplayScreen"
}
