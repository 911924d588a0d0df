package result

// A realtime call's outcome (app.result) under the names the chat repository uses.
typealias SocketResult = app.result.Result
typealias ResultSuccess = app.result.RequestHolder
typealias ResultFailure = app.result.ErrorEvent
