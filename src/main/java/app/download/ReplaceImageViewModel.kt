/*
 * Previews an image payload and uploads it to replace the image named by replaceImageId. The init
 * block decodes the payload bytes into a bitmap on the main dispatcher and stores it in
 * bitmapState. restartUpload runs submitData on the IO dispatcher with the bytes, file name, MIME
 * type and replaceImageId, first putting a zero-progress DismissEvent into uploadState and then
 * the fetchResult outcome.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.state.DismissEvent
import app.state.RequestHolder
import app.state.TransferProgress
import app.media.Image2
import app.dispatch.ApiService
import app.chat.DeviceDataRepository
import app.proxy.ComposeUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import shader.BitmapValue
import app.upload.UploadInfo
import android.graphics.BitmapFactory

class ReplaceImageViewModel(
    private val scope: CoroutineScope,
    private val dispatcher: ApiService,
    private val payload: Image2,
    private val replaceImageId: String
) : KoinComponent {
    private val service: DeviceDataRepository = get()
    val bitmapState = MutableStateFlow<BitmapValue?>(null)
    val uploadState = MutableStateFlow<Any?>(null)
    /**
     * This holds the running upload, and restartUpload cancels it before replacing it.
     */
    var job: Job? = null
    init {
        scope.launch(Dispatchers.Main) {
            val state = bitmapState
            // A payload whose bytes are not a ByteArray makes this cast throw, and bytes that
            // cannot be decoded give a null bitmap.
            val bytes = payload.bytes as ByteArray
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            state.value = BitmapValue(bitmap)
        }
    }

    fun restartUpload() {
        val state = uploadState
        // While uploadState holds a DismissEvent or RequestHolder, the call does nothing, so an
        // upload already under way is not restarted.
        if (state.value !is DismissEvent && state.value !is RequestHolder) {
            job?.cancel(null)
            val dismissEvent = DismissEvent(TransferProgress(0L, 0L), 1)
            // Publishing this before the launch makes any repeated call made in the meantime fail
            // the guard.
            state.value = dismissEvent
            job = scope.launch(Dispatchers.IO) {
                val target = uploadState
                val result = ComposeUtils.fetchResult(dispatcher) {
                    val bytes = payload.bytes as ByteArray
                    val info = payload.info as UploadInfo
                    val id = replaceImageId
                    // The same id goes with every retry, so each attempt targets the same image.
                    service.submitData(bytes, info.fileName, info.mimeType, id, DispatchLambda(this@ReplaceImageViewModel, 12))
                }
                target.value = result
            }
        }
    }
}
