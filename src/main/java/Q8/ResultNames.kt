package Q8

// The app's request outcome (app.result) under the names this package's callers use.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias j_2<T> = app.result.Result
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Result<T> = app.result.Result
typealias h_2 = app.result.RequestHolder
typealias Success = app.result.RequestHolder
typealias f_2 = app.result.DismissEvent
typealias DismissEvent = app.result.DismissEvent
typealias d_2 = app.result.ErrorEvent
typealias ErrorEvent = app.result.ErrorEvent
