package app.request

// The app's request outcome (app.result) under the names this package's callers use.
typealias RequestHolder = app.result.RequestHolder
typealias ErrorEvent = app.result.ErrorEvent
typealias DismissEvent = app.result.DismissEvent
typealias ValidationFailure = app.result.ValidationFailure
typealias Result = app.result.Result
typealias ErrorResult = app.result.ErrorEvent
typealias ExceptionResult = app.result.FailureEvent
