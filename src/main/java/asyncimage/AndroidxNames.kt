package asyncimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

/** Runs [content] as a composable in the group the caller's [composer] stands in. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * coil-compose's AsyncImage (placeholder and error painters, success and error callbacks): the
 * call's default mask (62704) leaves placeholder, error, fallback and onLoading at their defaults
 * and passes onSuccess and onError.
 */
object AsyncImages {
    @JvmStatic
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        imageLoader: ImageLoader,
        modifier: Modifier,
        placeholder: Painter?,
        error: Painter?,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                modifier = modifier,
                placeholder = placeholder,
                error = error,
                onSuccess = onSuccess?.let { callback -> { state: AsyncImagePainter.State.Success -> callback(state) } },
                onError = onError?.let { callback -> { state: AsyncImagePainter.State.Error -> callback(state) } },
            )
        }
    }
}
