package app.accessibility

import app.route.Route

/**
 * The public profile scene's RouteAction 17 row opens the height picker's (the graph's
 * FavoritesRoute, the scene table's 16) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object AccessibilityScreen : Route(app.favorites.FavoritesRoute.route) {
    override fun toString(): String = "AccessibilityScreen"
}
