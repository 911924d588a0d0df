package I4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope

/** coil3.compose.SubcomposeAsyncImageKt: d is SubcomposeAsyncImage with its loading, success and error slots and content scale. */
object l_2 {
    // Typed by the slot it fills: a cast to a composable function type would test the compiled
    // lambda's arity, and a ComposableLambda counts as a Function2 there.
    private fun <S> slot(value: Any?): (@Composable SubcomposeAsyncImageScope.(S) -> Unit)? = (value as ComposableLambda?)?.let { lambda ->
        @Composable { state: S -> lambda.invoke(this, state, androidx.compose.runtime.currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier, loading: Any?, success: Any?,
        error: Any?, contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = B0.composeWith(composer) {
        SubcomposeAsyncImage(
            model = model, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier,
            loading = slot<AsyncImagePainter.State.Loading>(loading),
            success = slot<AsyncImagePainter.State.Success>(success),
            error = slot<AsyncImagePainter.State.Error>(error),
            contentScale = contentScale,
        )
    }
}
