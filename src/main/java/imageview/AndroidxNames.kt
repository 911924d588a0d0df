package imageview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader

/** Runs [content] as a composable in the group the caller's [composer] stands in. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** coil-compose's AsyncImage with a content scale. */
object AsyncImages {
    @JvmStatic
    fun AsyncImage(
        model: Any?,
        contentDescription: String?,
        imageLoader: ImageLoader,
        modifier: Modifier,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            coil3.compose.AsyncImage(
                model = model,
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                modifier = modifier,
                contentScale = contentScale,
            )
        }
    }
}
