package app.ui.message

// The request outcomes the sign-in screen keeps in its state (app.result), under the names its
// view model uses: any outcome, the one marking a request still running, the server's error and
// an input refused before sending.
typealias UiMessage = app.result.Result
typealias ProgressMessage = app.result.DismissEvent
typealias ErrorMessage = app.result.ErrorEvent
typealias ValidationError = app.result.ValidationFailure
