package app.route

import app.route.Route

/**
 * Sign-in screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SignInScreen : Route("https://links.example/signIn") {
    override fun toString(): String = "SignInScreen"
}
