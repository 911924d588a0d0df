package ads

import kotlinx.coroutines.delay

/**
 * Clears isAdVisible once the delay has passed.
 */
internal class DelayedFlagResetE(
    private val delayMillis: Long,
    private val holder: AdBannerView
) {
    /**
     * A zero or negative delay clears the flag at once. If cancelled during the delay, the flag
     * stays set.
     */
    suspend fun run() {
        delay(delayMillis)
        holder.isAdVisible.value = false
    }
}
