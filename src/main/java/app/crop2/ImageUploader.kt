package app.crop2

import android.content.Intent
import android.net.Uri
import app.crop.CropImageWriter
import app.crop.CropOption
import app.crop.ReloadCoroutine
import app.crop.ServiceLookupProvider
import app.image.ImageData
import holder.KoinHolder as ChatScreens
import auth.contract.SessionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Passes images to the crop screen and the cropped result back to the caller.
 */
class ImageUploader : SessionProvider {

    override fun session() = ChatScreens.getKoin()

    /**
     * Built once on first use, even when first reached from several threads.
     */
    private val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLookupProvider()()
    }

    var intent: Intent? = null

    /** The picked image written to a temp file, waiting for the crop screen. */
    val resultFlow = MutableStateFlow<Uri?>(null)
    /**
     * No replay or buffer: emit waits for current collectors, and a result emitted with no
     * collector is dropped.
     */
    val eventFlow = MutableSharedFlow<ImageData?>()
    val pendingFlow = MutableStateFlow<CropOption?>(null)

    /**
     * Stores the crop option, hands the image bytes on in the background and returns
     * the flow the cropped result is sent to.
     */
    fun crop(bytes: ByteArray, option: CropOption?): MutableSharedFlow<ImageData?> {
        // The option is set at once; the bytes are published later on the io dispatcher.
        pendingFlow.value = option
        CoroutineScope(lazyDependency.value).launch {
            CropImageWriter(this@ImageUploader, bytes)(this)
        }
        return eventFlow
    }

    /** [crop] under the names the photo screens call it by. */
    fun uploadBytes(imageBytes: ByteArray, option: CropOption?): MutableSharedFlow<ImageData?> = crop(imageBytes, option)

    fun process(data: ByteArray, option: CropOption?): MutableSharedFlow<ImageData?> = crop(data, option)

    /**
     * Sends the cropped image to the result flow on the main thread.
     */
    fun sendResult(imageData: ImageData?) {
        CoroutineScope(Dispatchers.Main).launch {
            ReloadCoroutine(this@ImageUploader, imageData)(this)
        }
    }
}
