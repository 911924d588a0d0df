package app.storage

import app.route.Route

/**
 * Storage screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object StorageScreen : Route("https://links.example/storage") {
    override fun toString(): String = "StorageScreen"
}
