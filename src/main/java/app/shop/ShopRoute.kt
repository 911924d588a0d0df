package app.shop

import app.route.Route

/**
 * Shop route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ShopRoute : Route("https://links.example/shop") {
    override fun toString(): String = "ShopRoute"
}
