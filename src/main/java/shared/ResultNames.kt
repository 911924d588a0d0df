package shared

// The app's request outcome (app.result) under the names this package's callers use.
typealias Result = app.result.Result
