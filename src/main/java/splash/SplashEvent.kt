package splash

/** What the splash screen is told (SplashViewModel.events) or tells its view model. */
sealed interface SplashEvent {
    /** The session step is done: leave the splash for the next screen. */
    data object NavigateToNext : SplashEvent
}

/** Load the ad settings (again). */
data object FetchAdSettingsEvent : SplashEvent

/** Show the splash dialog. */
data object ShowDialogEvent : SplashEvent

/** Retry the first step that has not succeeded yet. */
data object RetryEvent : SplashEvent

/** Check the login and go on to the profile or to sign-in. */
data object CheckLoginEvent : SplashEvent

/** Open the domain from the settings. */
data object OpenDomainEvent : SplashEvent
