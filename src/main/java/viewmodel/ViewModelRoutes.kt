package viewmodel

import app.route.PublicProfileScreen

/** The screens the profile page's actions open by name: [PROFILE] my public profile. */
enum class ViewModelRoutes(@JvmField val path: String) {
    PROFILE(PublicProfileScreen.INSTANCE.route),
}
