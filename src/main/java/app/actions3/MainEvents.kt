package app.actions3

/** The same class as app.events.MainEvents (one Koin single under several names). */
typealias MainEvents = app.events.MainEvents
