package app.faq

import app.route.Route

/**
 * The public profile scene's RouteAction 18 row opens the welcome scene's (the graph's
 * WelcomeScreen, SceneContent 1) link. The first commit imports this class and declares it nowhere:
 * it is one of the graph's unopened destinations under another name, paired in the rows' case order
 * against the graph's registration order. RouteAction 18 and 19 are built by another user's profile
 * too, so they take the unopened scenes that are no editor of the signed-in user's.
 */
object FaqScreen : Route(app.route.WelcomeScreen.route) {
    override fun toString(): String = "FaqScreen"
}
