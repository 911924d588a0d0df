package result

// The sign-in screen's names for the app's request outcome (app.result): the outcome itself, and
// the request still running.
typealias AuthResult = app.result.Result
typealias LoadingResult = app.result.DismissEvent
