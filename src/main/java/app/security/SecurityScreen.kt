package app.security

import app.route.Route

/**
 * Security screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SecurityScreen : Route("https://links.example/security") {
    override fun toString(): String = "SecurityScreen"
}
