package app.route

/**
 * Blocked users screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object BlockedUsersScreen : Route("https://links.example/blockedUsers") {
    override fun toString(): String = "BlockedUsersScreen"
}
