package app.route

/**
 * Onboarding screen. Its link is an app-internal navigation key, fixed, independent of the base URL.
 */
object OnboardingScreen : Route("https://links.example/onboarding") {
    override fun toString(): String = "OnboardingScreen"
}
