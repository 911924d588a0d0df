package app.datausage

import app.route.Route

/**
 * Data usage screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object DataUsageScreen : Route("https://links.example/dataUsage") {
    override fun toString(): String = "DataUsageScreen"
}
