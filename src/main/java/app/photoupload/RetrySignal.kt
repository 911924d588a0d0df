package app.photoupload

/** The upload's retry signals that ConditionalCallback (kind 27) answers with its callback, whichever it is. */
open class RetrySignal
