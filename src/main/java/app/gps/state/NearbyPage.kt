package app.gps.state

/**
 * The page the location screen shows (NearbyState.activePage): the nearby list, the permission
 * request, or the way to the system settings.
 */
abstract class NearbyPage

/** Asks for the location permission. */
data object PermissionPage : NearbyPage()

/** Sends the user to the system settings to turn location access on. */
data object SettingsPage : NearbyPage()
