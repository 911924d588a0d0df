package app.util

// The app's request outcome (app.result) under the names this package's callers use.
typealias RequestHolder = app.result.RequestHolder
typealias ErrorEvent = app.result.ErrorEvent
typealias DismissEvent = app.result.DismissEvent
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = app.result.Result
