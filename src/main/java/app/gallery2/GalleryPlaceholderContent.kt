/*
 * Composable placeholder content for async image slots that draws the picture icon, padded and
 * tinted with the theme's onBackground color at 80% alpha, whatever image state is passed in.
 */
package app.gallery2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.resources.IconRegistry
import app.ui.common.scaledDp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import org.jetbrains.compose.resources.painterResource

/**
 * The private constructor limits instances to the two companion values, which differ only in their
 * variant number.
 */
internal class GalleryPlaceholderContent private constructor(
    private val variant: Int,
) {

    @Composable
    private fun showPlaceholder() {
        Image(
            modifier = Modifier.padding(24.scaledDp()),
            painter = painterResource(IconRegistry.getPictureIcon()),
            contentDescription = "gallery",
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f)),
        )
    }

    // Every variant shows the same tinted placeholder image.
    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State,
    ): Unit = when (variant) {
        0 -> showPlaceholder()
        else -> showPlaceholder()
    }

    /**
     * Shared instances let callers pass the same content object on every composition instead of
     * building new ones.
     */
    companion object {
        val Primary: GalleryPlaceholderContent = GalleryPlaceholderContent(0)
        val Secondary: GalleryPlaceholderContent = GalleryPlaceholderContent(1)
    }
}
