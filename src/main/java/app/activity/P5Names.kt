package app.activity

// The app's request outcome (app.result) under the name this package's callers use.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = app.result.Result
