package app.settings

import app.route.Route

/**
 * The graph's name for the bio editor (SceneContent 7, BioViewModel), on a link of its own: the
 * public profile scene's RouteAction 6 row opens it (app.security.SecurityScreen). RouteAction 19,
 * which another user's profile builds too, is no editor of the signed-in user's.
 */
object SettingsRoute : Route("https://links.example/profile/bio") {
    override fun toString(): String = "SettingsRoute"
}
