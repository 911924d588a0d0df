package app.backup

import app.route.Route

/**
 * Backup screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object BackupScreen : Route("https://links.example/backup") {
    override fun toString(): String = "BackupScreen"
}
