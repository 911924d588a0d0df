package app.route

import app.route.Route

/**
 * Sign-up screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object SignUpScreen : Route("https://links.example/signUp") {
    override fun toString(): String = "SignUpScreen"
}
