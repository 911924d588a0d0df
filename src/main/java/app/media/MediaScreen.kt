package app.media

import app.route.Route

/**
 * The public profile scene's RouteAction default row (onInviteFriend) opens the invite scene's link
 * (the graph's WhyHere, the scene table's 21 on InviteFriendsViewModel, which redeems a friend's
 * code). The first commit imports this class and declares it nowhere: it is that unopened
 * destination under another name, tied by the handler's name.
 */
object MediaScreen : Route(app.navigation.graph.WhyHere.route.route) {
    override fun toString(): String = "MediaScreen"
}
