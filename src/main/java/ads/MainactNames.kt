package ads

/** AdHelper's session single (the signed-in user's profile state and requests). */
typealias SessionViewModel = app.download.SessionDataSource
