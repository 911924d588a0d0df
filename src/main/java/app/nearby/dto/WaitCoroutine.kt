/*
 * Fetches the nearby list through the store's API client with delayMs and request.mode; a null
 * delayMs throws.
 */
package app.nearby.dto

import app.activity.MessageSyncWorker
import androidx.work.mode

class WaitCoroutine(
    private val store: MessageSyncWorker, private val delayMs: Long?,
) {
    suspend operator fun invoke() = (store.input as app.chat.ApiClientHolder).client.fetchNearbyList(delayMs!!, store.request.mode)
}
