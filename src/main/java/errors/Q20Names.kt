package errors

/** The failure a FailureHandler is given. */
typealias ThrowableHolder = Throwable

/**
 * Takes a failure and answers a value in its place, or throws (the merged MediaUtils throws the
 * failure on).
 */
interface FailureHandler {
    fun handle(error: ThrowableHolder): Any
}
