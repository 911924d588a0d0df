package app.network

/** The running request's state a flow emits before the answer (RequestState(null, 3)). */
typealias RequestState = app.result.DismissEvent
