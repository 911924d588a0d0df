package common

// The app's request outcome (app.result) under the names this package's callers use.
typealias RequestHolder = app.result.RequestHolder
typealias ErrorEvent = app.result.ErrorEvent
typealias Result = app.result.Result
