package app.verification

import app.route.Route

/**
 * Verification route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object VerificationRoute : Route("https://links.example/verification") {
    override fun toString(): String = "VerificationRoute"
}
