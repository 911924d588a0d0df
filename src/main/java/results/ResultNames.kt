package results

// The app's request outcome (app.result) under the names this package's callers use.
typealias RequestHolder = app.result.RequestHolder
typealias ErrorEvent = app.result.ErrorEvent
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = app.result.Result

// The home deck's like handler's name for the same outcome.
typealias RequestResult = app.result.Result
