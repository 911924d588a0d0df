package app.devices

import app.route.Route

/**
 * Devices screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object DevicesScreen : Route("https://links.example/devices") {
    override fun toString(): String = "DevicesScreen"
}
