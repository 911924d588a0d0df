package util

// The app's request outcome (app.result) under the name this package's callers use.
typealias Result = app.result.Result
