package app.definitions

import app.route.Route

/**
 * Definitions route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object DefinitionsRoute : Route("https://links.example/definitions") {
    override fun toString(): String = "DefinitionsRoute"
}
