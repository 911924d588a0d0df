package app.callbacks

/** The realtime ack callback that resumes a continuation with the parsed answer (ResultHandler). */
typealias ContinuationCallback = app.notification.ResultHandler
