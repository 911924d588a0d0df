/*
 * Graphics-layer block that applies the shared zoom and pan to the drawn image, reading the states
 * when the layer is drawn.
 */
package app.gallery2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.max
import kotlin.math.min

internal class GalleryGraphicsLayerBlock(
    private val enabled: Boolean,
    private val minScale: Float,
    private val maxScale: Float,
    private val scale: MutableState<Float>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        with(scope) {
            // When disabled, the layer properties keep their defaults, so the image draws unscaled
            // and unshifted.
            if (enabled) {
                // Scale is clamped only for drawing; with limits 1 and 3, a stored 5 draws at 3.
                scaleX = max(minScale, min(maxScale, scale.value))
                scaleY = max(minScale, min(maxScale, scale.value))
                translationX = offsetX.value
                translationY = offsetY.value
            }
        }
    }
}
