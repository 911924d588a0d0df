package app.asyncimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope

/** Runs [content] as a composable in the group the caller's [composer] stands in. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A slot as a plain four-argument function: a compiled composable lambda (ComposableLambda) counts
 * as a two-argument function to Kotlin's function-type casts, so it is called through its own
 * four-argument invoke.
 */
private fun slot(value: Any?): Any? =
    if (value is androidx.compose.runtime.internal.ComposableLambda) {
        { scope: Any?, state: Any?, composer: Any?, changed: Any? -> value.invoke(scope, state, composer as Composer, changed as Int) }
    } else {
        value
    }

/** coil-compose's SubcomposeAsyncImage (loading, success and error slots). */
object AsyncImages {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        imageLoader: ImageLoader,
        modifier: Modifier,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?,
        loading: Any?,
        success: Any?,
        error: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            SubcomposeAsyncImage(
                model = model,
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                modifier = modifier,
                transform = transform ?: AsyncImagePainter.DefaultTransform,
                loading = slot(loading) as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
                success = slot(success) as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)?,
                error = slot(error) as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
            )
        }
    }
}
