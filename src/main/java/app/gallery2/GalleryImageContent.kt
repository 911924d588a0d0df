/*
 * Composable success content for an async image, drawing the loaded painter centred and fitted,
 * with a graphics layer that applies the shared zoom and pan states.
 */
package app.gallery2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

internal class GalleryImageContent(
    private val enabled: Boolean,
    private val minScale: Float,
    private val maxScale: Float,
    private val scale: MutableState<Float>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
) {

    @Composable
    operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State,
    ) {
        with(scope) {
            // Modifier.align needs the box scope that SubcomposeAsyncImageScope provides, which is
            // why the body runs inside with(scope).
            Image(
                painter = painter,
                contentDescription = "gallery",
                modifier = Modifier.align(Alignment.Center).graphicsLayer(
                    block = remember(enabled, minScale, maxScale) {
                        // The MutableState holders need no remember key because the block reads
                        // their values each time the layer is drawn; only the plain enabled flag
                        // and scale limits rebuild it.
                        GalleryGraphicsLayerBlock(enabled, minScale, maxScale, scale, offsetX, offsetY)
                    },
                ),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
