package app.sounds

import app.route.Route

/**
 * The public profile scene's RouteAction 10 row opens the house picker's (the graph's MatchesRoute,
 * the scene table's 8) link. The first commit imports this class and declares it nowhere: it is one
 * of the graph's unopened destinations under another name, paired in the rows' case order against
 * the graph's registration order.
 */
object SoundsScreen : Route(app.matches.MatchesRoute.route) {
    override fun toString(): String = "SoundsScreen"
}
