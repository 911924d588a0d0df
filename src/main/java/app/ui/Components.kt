package app.ui

import app.navigation2.NavController
import app.navigation2.NavOptions
import app.navigation2.PopUpToFirst

object Components {
    /** Opens route as the only entry: every entry below it is popped first. */
    @JvmStatic
    fun navigateToRoot(navigator: NavController, route: String) {
        navigator.navigate(route, NavOptions(PopUpToFirst()))
    }
}
