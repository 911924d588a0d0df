package app.ui.handler

import app.actions.SystemIntents

/** What answers a refused permission: the app's system settings page (SystemIntents, a Koin single). */
typealias RequestHandler = SystemIntents

/** Opens the app's settings page, where the user can grant the permission. */
fun SystemIntents.handle() = openAppSettings()
