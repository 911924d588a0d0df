package app.route

/**
 * The graph's HelpScreen: the why-here picker (the scene table's 29, StateViewModel), which is
 * navigateByProfile's preferences step, so its link is that step's.
 */
object HelpScreen : Route(app.preferences.ProfilePreferencesScreen.route) {
    override fun toString(): String = "HelpScreen"
}
