package app.util

/**
 * Helpers shared by the app's screens and records.
 */
object StateHelper {
    /** The current wall-clock time in epoch milliseconds, as records stamp it. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
