package integrity

/**
 * The integrity check as the screens and the gate see it (IntegrityChecker is the one
 * implementation).
 */
interface NotificationConfig {
    /** Whether Google Play services let the check run on this device. */
    suspend fun checkInterval(): IntegrityStatus

    /** Forgets the recorded states and the stored verdict, so the next check starts afresh. */
    fun reset()
}
