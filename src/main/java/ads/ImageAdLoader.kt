package ads

import androidx.compose.runtime.MutableState
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the first image of a house ad (AdBannerView.showImageAd's effect): a loaded image goes into
 * [imageState], which lets the ad appear; an image that can't be loaded dismisses the ad.
 */
class ImageAdLoader(
    private val imageState: MutableState<*>,
    private val imageLoader: ImageLoader,
    private val request: ImageRequest,
    private val onAdDismiss: () -> Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = imageLoader.execute(request)
        if (result is SuccessResult) {
            (imageState as MutableState<Any?>).value = result
        } else {
            onAdDismiss()
        }
    }
}
