package app.invites

import app.route.Route

/**
 * Invites route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object InvitesRoute : Route("https://links.example/invites") {
    override fun toString(): String = "InvitesRoute"
}
