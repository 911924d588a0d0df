/*
 * Runs two color animations one after the other, since each animateTo suspends until it ends.
 * Normally the first color moves to middleOffset and the second to finalOffset. With reduceMotion
 * set, they return to startOffset and endOffset instead.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

class PulseAnimation(
    private val reduceMotion: Boolean,
    private val startAnimatable: Animatable<Color, AnimationVector4D>,
    private val startOffset: Color,
    private val endAnimatable: Animatable<Color, AnimationVector4D>,
    private val endOffset: Color,
    private val middleOffset: Color,
    private val finalOffset: Color
) {
    private var duration = 0

    suspend fun run() {
        if (!reduceMotion) {
            duration = 300
            startAnimatable.animateTo(middleOffset, tween(durationMillis = 300))
            // duration was set to 300 just above, so the full run here takes 300 + 300 = 600 ms.
            endAnimatable.animateTo(finalOffset, tween(durationMillis= duration))
        } else {
            // Each tween waits 150 ms before its 300 ms run, so this branch takes (150 + 300) × 2
            // = 900 ms.
            startAnimatable.animateTo(startOffset, tween(durationMillis = 300, delayMillis = 150))
            endAnimatable.animateTo(endOffset, tween(durationMillis = 300, delayMillis = 150))
        }
    }
}
