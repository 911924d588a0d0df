package app.chat.dto

// The app's request outcome (app.result) under the names this package's callers use.
typealias Result = app.result.Result
typealias RemoteResult = app.result.RequestHolder
typealias ErrorResult = app.result.ErrorEvent
