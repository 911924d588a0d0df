package app.translation

import app.route.Route

/**
 * The public profile scene's RouteAction 27 row opens the children picker's (the graph's
 * InvitesRoute, SceneContent 10) link. The first commit imports this class and declares it nowhere:
 * it is one of the graph's unopened destinations under another name, paired in the rows' case order
 * against the graph's registration order.
 */
object TranslationScreen : Route(app.invites.InvitesRoute.route) {
    override fun toString(): String = "TranslationScreen"
}
