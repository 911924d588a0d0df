package app.events

// The app's request outcome (app.result) under the names this package's callers use.
typealias DismissEvent = app.result.DismissEvent

/** A callback handed one value (the chat list's row listener). */
typealias Emitter = (Any?) -> Unit
