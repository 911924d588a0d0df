package ads

import kotlinx.coroutines.delay

/**
 * Clears timedPopupAdVisible once the delay has passed.
 */
internal class DelayedFlagResetG(
    private val delayMillis: Long,
    private val holder: AdBannerView
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form AdBannerView launches: the completion is not kept (each launch runs [invoke]). */
    constructor(delayMillis: Long, holder: AdBannerView, completion: kotlin.coroutines.Continuation<*>?) : this(delayMillis, holder)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * A zero or negative delay clears the flag at once. If cancelled during the delay, the flag
     * stays set.
     */
    suspend fun run() {
        delay(delayMillis)
        holder.timedPopupAdVisible.value = false
    }
}
