package app.route

/**
 * The screens the scaffold names: Home is the scaffold's start destination, the start route
 * (StartScreen). The graph registers it first, and nothing else navigates to it but a deleted
 * account (NavigationViewModel.navigateToStart, DeleteAccountScene): its scene, the splash, restores
 * the session and routes on by the profile (NavigationViewModel.navigateByProfile);
 * NavigationViewModel counts it as an entry route and shows it with light bars. The home deck
 * (HomeScreen) is where the app's actions go afterwards.
 */
object Screen {
    @JvmField val Home: Route = StartScreen
}
