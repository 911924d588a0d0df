package app.security

import app.route.Route

/**
 * The public profile scene's RouteAction 6 row opens the bio editor's (the graph's SettingsRoute,
 * SceneContent 7) link. The first commit imports this class and declares it nowhere: it is one of
 * the graph's unopened destinations under another name, paired in the rows' case order against the
 * graph's registration order.
 */
object SecurityScreen : Route(app.settings.SettingsRoute.route) {
    override fun toString(): String = "SecurityScreen"
}
