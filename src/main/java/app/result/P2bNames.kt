package app.result


typealias Errors = app.chat.dto.Errors

// The request outcome under the names the merged list pager (app.activity.MessageSyncWorker)
// tests: a reply, the server's error, no answer, and a refusal before sending.
typealias ApiResult = Result
typealias ApiSuccess = RequestHolder
typealias ApiError = ErrorEvent
typealias ApiUnavailable = FailureEvent
typealias ApiCancelled = ValidationFailure
