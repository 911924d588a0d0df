package handlers

/** The realtime ack that resumes a suspended call with the parsed reply (its kind picks the reply DTO). */
typealias SocketResultHandler = app.notification.ResultHandler

/** The same ack, as the chat repository names it. */
typealias ContinuationCallback = app.notification.ResultHandler
