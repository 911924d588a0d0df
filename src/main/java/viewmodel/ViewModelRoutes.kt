package viewmodel

import app.viewer.ViewerRoute

/**
 * The route the public profile scene's ActionTask 0 row opens: the drink picker's (the graph's
 * ViewerRoute, SceneContent's else on ScreenViewModel). The class stands in package viewmodel, which
 * holds only the drink picker's view model, as each first-commit route outside app.route stands
 * beside its scene's view model (SmokingUrl, EducationProfileLink, PublicAddressPage, ProfileUrl).
 */
enum class ViewModelRoutes(@JvmField val path: String) {
    PROFILE(ViewerRoute.route),
}
