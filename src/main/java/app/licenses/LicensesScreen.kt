package app.licenses

import app.route.Route

/**
 * The public profile scene's RouteAction 20 row opens the lust picker's (the graph's
 * DefinitionsRoute, the scene table's 10) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object LicensesScreen : Route(app.definitions.DefinitionsRoute.route) {
    override fun toString(): String = "LicensesScreen"
}
