/*
 * Decodes image bytes through the tracker and, if a preview results, sends ShowPageAction and then
 * ClearPreview. Null bytes return immediately.
 */
package app.chat3

import image.ImageData
import kotlinx.coroutines.flow.firstOrNull

class ProcessBytesCoroutine(
    private val owner: ChatViewModel
) {
    suspend fun invoke(bytes: ByteArray?) {
        if (bytes == null) return
        // firstOrNull takes the first emitted image and cancels the rest of the flow. An empty
        // flow yields null, and then no action is sent.
        val preview: ImageData? = owner.tracker.loadImage(bytes, null).firstOrNull()
        if (preview != null) {
            owner.handleEvent(ShowPageAction(preview))
            owner.handleEvent(ClearPreview)
        }
    }
}
