package app.notification3

// The app's request outcome (app.result) under the names this package's callers use.
typealias SuccessResult = app.result.RequestHolder
typealias ErrorResult = app.result.ErrorEvent
