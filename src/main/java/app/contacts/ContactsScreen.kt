package app.contacts

import app.route.Route

/**
 * Contacts screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ContactsScreen : Route("https://links.example/contacts") {
    override fun toString(): String = "ContactsScreen"
}
