package ads

/** AdHelper's session single (the signed-in user's profile state and requests). */
typealias SessionViewModel = app.download.SessionDataSource

/**
 * ServiceResolver's lazy 16: the ads single the app's KoinComponents inject (SettingsProvider's
 * lazy 11 resolves it as AdHelper).
 */
typealias AdApiCallbackSender = AdHelper
