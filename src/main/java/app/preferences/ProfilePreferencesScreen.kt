package app.preferences

import app.route.Route

/**
 * Profile setup step for the preferences. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ProfilePreferencesScreen : Route("https://links.example/profile/preferences") {
    override fun toString(): String = "ProfilePreferencesScreen"
}
