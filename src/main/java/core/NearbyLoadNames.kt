package core

/** The nearby list's load states: the result family's success and in-progress forms. */
typealias LoadedState = app.result.RequestHolder
typealias LoadingState = app.result.DismissEvent
