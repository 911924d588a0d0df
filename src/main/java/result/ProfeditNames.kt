package result

/** A request still running (app.result.DismissEvent), under the name the base-profile screen uses. */
typealias LoadingEvent = app.result.DismissEvent
