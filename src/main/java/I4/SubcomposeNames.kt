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
    private fun slot(value: Any?): (@Composable SubcomposeAsyncImageScope.(Any?) -> Unit)? = (value as ComposableLambda?)?.let { lambda ->
        @Composable { state: Any? -> lambda.invoke(this, state, androidx.compose.runtime.currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier, loading: Any?, success: Any?,
        error: Any?, contentScale: ContentScale, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = B0.composeWith(composer) {
        SubcomposeAsyncImage(
            model = model, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier,
            loading = slot(loading) as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
            success = slot(success) as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)?,
            error = slot(error) as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
            contentScale = contentScale,
        )
    }
}
