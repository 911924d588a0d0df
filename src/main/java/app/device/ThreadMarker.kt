package app.device

/**
 * Marks the threads that are running a tracked block (see ThreadTrackingCallable): [marked] is
 * true on such a thread while the block runs, and unset everywhere else.
 */
internal object ThreadMarker {
    val marked: ThreadLocal<Boolean> = ThreadLocal()
}
