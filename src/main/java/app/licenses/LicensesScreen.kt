package app.licenses

import app.route.Route

/**
 * Licenses screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object LicensesScreen : Route("https://links.example/licenses") {
    override fun toString(): String = "LicensesScreen"
}
