package events

/** The same class as app.events.MainEvents (one Koin single under several names). */
typealias MainEvents = app.events.MainEvents
