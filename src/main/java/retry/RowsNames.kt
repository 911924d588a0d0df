package retry

/** The list's retry callback. */
typealias RetryEmitter = Function1<Any?, Any?>
