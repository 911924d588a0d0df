package app.accessibility

import app.route.Route

/**
 * Accessibility screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object AccessibilityScreen : Route("https://links.example/accessibility") {
    override fun toString(): String = "AccessibilityScreen"
}
