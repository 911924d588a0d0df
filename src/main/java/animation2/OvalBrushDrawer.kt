/*
 * Draws a black oval behind a composable, centred on a point given as fractions of the drawing
 * area, with a radius that grows with an animated progress value. TransitionModifier hands an
 * instance to drawWithCache. Because progressState.value is read inside the cache block, each
 * change in progress rebuilds the path.
 */
package animation2

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import app.ui.util.UiUtils.inflateRect
import kotlin.math.sqrt

class OvalBrushDrawer(
    private val relativeCenter: Offset,
    private val progressState: State<Float>,
    private val radiusScale: Float,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cache: CacheDrawScope): DrawResult {
        return with(cache) {
            val path = Path()
            val xProportion = relativeCenter.x
            val yProportion = relativeCenter.y
            val xOffsetPx = relativeCenter.x * size.width
            val yOffsetPx = relativeCenter.y * size.height
            val center = Offset(xOffsetPx, yOffsetPx)
            // Distances to the farthest edges, so the full-size oval covers the whole area.
            val distToFarthestHorizontalEdge = (if (xProportion > 0.5f) {
                xProportion
            } else {
                1 - xProportion
            }) * size.width
            val distToFarthestVerticalEdge = (if (yProportion > 0.5f) {
                yProportion
            } else {
                1 - yProportion
            }) * size.height
            val maxDistFromPointToEdge = sqrt(
                distToFarthestVerticalEdge * distToFarthestVerticalEdge +
                    distToFarthestHorizontalEdge * distToFarthestHorizontalEdge,
            )
            // At progress 1 and radiusScale 1 the oval reaches the farthest corner. For example,
            // centre (0.25, 0.5) on a 200x100 area gives edge distances 150 and 50, so the radius
            // is sqrt(25000), about 158.
            val finalRadius = progressState.value * maxDistFromPointToEdge * radiusScale
            val rect = inflateRect(center, finalRadius)

            path.addOval(rect, Path.Direction.CounterClockwise)
            onDrawBehind { drawPath(path, Color.Black) }
        }
    }
}
