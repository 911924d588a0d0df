package app.shortcuts

import app.route.Route

/**
 * Shortcuts screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ShortcutsScreen : Route("https://links.example/shortcuts") {
    override fun toString(): String = "ShortcutsScreen"
}
