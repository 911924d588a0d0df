package step

/**
 * The step the profile screen is on; each step is a single shared instance (e.g.
 * app.profile4.NoneProfileState, app.profile4.CompleteProfileState).
 */
abstract class ProfileStep
