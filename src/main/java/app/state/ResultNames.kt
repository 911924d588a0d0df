package app.state

// The app's request outcome (app.result) under the names this package's callers use.
typealias DismissEvent = app.result.DismissEvent
typealias RequestHolder = app.result.RequestHolder
