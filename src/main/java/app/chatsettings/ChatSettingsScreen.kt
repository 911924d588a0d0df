package app.chatsettings

import app.route.Route

/**
 * The public profile scene's RouteAction 24 row opens the weight picker's (the graph's
 * StoriesRoute, the scene table's 18) link. The first commit imports this class and declares it
 * nowhere: it is one of the graph's unopened destinations under another name, paired in the rows'
 * case order against the graph's registration order.
 */
object ChatSettingsScreen : Route(app.stories.StoriesRoute.route) {
    override fun toString(): String = "ChatSettingsScreen"
}
