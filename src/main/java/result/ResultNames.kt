package result

// The app's request outcome (app.result) under the names this package's callers use.
typealias RequestHolder = app.result.RequestHolder
typealias ErrorEvent = app.result.ErrorEvent
typealias ValidationFailure = app.result.ValidationFailure
typealias Result = app.result.Result
typealias AuthResult = app.result.Result
typealias SuccessResult = app.result.RequestHolder
typealias ErrorResult = app.result.ErrorEvent
typealias LoadingResult = app.result.DismissEvent
