package app.crop2

import android.content.Intent
import app.crop.CropOption
import app.crop.ServiceLookupProvider
import app.data.Repository
import app.image.ImageData
import holder.KoinHolder as ChatScreens
import auth.contract.SessionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Passes images to the crop screen and the cropped result back to the caller.
 */
internal class ImageUploader : SessionProvider {

    override val session
        get() = ChatScreens.getKoin()

    /**
     * Built once on first use, even when first reached from several threads.
     */
    private val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLookupProvider().provide()
    }

    var intent: Intent? = null
    private val repository: Repository = run {
        val scope = ChatScreens.getKoin().scopeRegistry.rootScope
        scope.resolve(null, null, Repository::class) as Repository
    }

    private val imageBytes = MutableStateFlow<ByteArray?>(null)
    /**
     * No replay or buffer: emit waits for current collectors, and a result emitted with no
     * collector is dropped.
     */
    private val results = MutableSharedFlow<ImageData>()
    private val cropOption = MutableStateFlow<CropOption?>(null)

    /**
     * Stores the crop option, hands the image bytes on in the background and returns
     * the flow the cropped result is sent to.
     */
    fun crop(bytes: ByteArray, option: CropOption?): MutableSharedFlow<ImageData> {
        // The option is set at once; the bytes are published later on the io dispatcher.
        cropOption.value = option
        CoroutineScope(lazyDependency.value.io).launch {
            imageBytes.value = bytes
        }
        return results
    }

    /**
     * Sends the cropped image to the result flow on the main thread.
     */
    fun sendResult(imageData: ImageData) {
        CoroutineScope(lazyDependency.value.main).launch {
            results.emit(imageData)
        }
    }
}
