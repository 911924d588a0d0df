package errors

// The app's request outcome (app.result) under the names this package's callers use.
typealias ErrorEvent = app.result.ErrorEvent
typealias Result = app.result.Result
