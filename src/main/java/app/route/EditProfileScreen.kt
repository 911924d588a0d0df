package app.route

/**
 * Edit profile screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object EditProfileScreen : Route("https://links.example/editProfile") {
    override fun toString(): String = "EditProfileScreen"
}
