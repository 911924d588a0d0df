package app.profiledetails

import app.route.Route

/**
 * Profile setup step for the personal info. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object ProfileDetailsScreen : Route("https://links.example/profile/details") {
    override fun toString(): String = "ProfileDetailsScreen"
}
