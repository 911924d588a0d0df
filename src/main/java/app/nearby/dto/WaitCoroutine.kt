package app.nearby.dto

import app.activity.MessageSyncWorker

class WaitCoroutine(
    private val store: MessageSyncWorker, private val delayMs: Long?,
) {
    /**
     * delayMs must be non-null; !! throws before the fetch starts.
     */
    suspend operator fun invoke() = store.store.api.fetch(delayMs!!, store.request.mode)
}
