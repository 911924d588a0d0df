package app.route

/**
 * Settings screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SettingsScreen : Route("https://links.example/settings") {
    override fun toString(): String = "SettingsScreen"
}
