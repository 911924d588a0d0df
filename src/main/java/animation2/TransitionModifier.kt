/*
 * Builds a Modifier that draws the OvalBrushDrawer oval behind content, with progress heading to 1
 * when expanded is true and to 0 when it is false.
 */
package animation2

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset

class TransitionModifier(
    private val expanded: Boolean,
    private val durationMillis: Int,
    private val delayMillis: Int,
    private val relativeCenter: Offset,
    private val radiusScale: Float,
) {
    /**
     * Must be called during composition, because animateFloatAsState keeps its animation state
     * there.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // On first composition the value starts at its target, so no animation runs. Later changes
        // of expanded tween to the new end after delayMillis over durationMillis.
        val progressState = animateFloatAsState(
            targetValue = if (expanded) 1f else 0f,
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = LinearOutSlowInEasing,
            ),
        )

        return modifier.drawWithCache(
            OvalBrushDrawer(
                relativeCenter = relativeCenter,
                progressState = progressState,
                radiusScale = radiusScale,
            ),
        )
    }
}
