package app.favorites

import app.route.Route

/**
 * Favorites route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object FavoritesRoute : Route("https://links.example/favorites") {
    override fun toString(): String = "FavoritesRoute"
}
