/*
 * Suspending task that passes the bytes to uploadBytes, waits on the result through
 * FlowCollectors.awaitResult, and hands it to the callback in a SetImageEvent.
 */
package app.chat4

import app.crop2.ImageUploader
import app.flow.FlowCollectors
import kotlinx.coroutines.CoroutineScope

class DecodeImageTask(
    private val decoder: ImageUploader,
    private val bytes: ByteArray,
    private val callback: (UiEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = FlowCollectors.awaitResult(decoder.uploadBytes(bytes, null))
        // A null result sends no event.
        if (data != null) {
            callback(SetImageEvent(data))
        }
    }
}
