package app.notes

import app.route.Route

/**
 * Notes route. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object NotesRoute : Route("https://links.example/notes") {
    override fun toString(): String = "NotesRoute"
}
