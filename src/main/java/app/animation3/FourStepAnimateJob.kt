/*
 * Animates two Color Animatables in turn, each toward a target that r_2 builds from a Long field.
 * reducedMotion picks which pair of fields is used and whether each tween waits 150 ms first.
 */
package app.animation3

import U0.r_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

internal class FourStepAnimateJob(
    val reducedMotion: Boolean,
    val hiddenAnimatable: Animatable<androidx.compose.ui.graphics.Color, *>,
    val enterDelay: Long,
    val visibleAnimatable: Animatable<androidx.compose.ui.graphics.Color, *>,
    val exitDelay: Long,
    val fadeInDuration: Long,
    val fadeOutDuration: Long,
) {
    suspend fun run() {
        // animateTo suspends until it finishes, so the visible step starts only after the hidden
        // step ends: 300 + 300 = 600 ms here, and (150 + 300) × 2 = 900 ms in the other branch.
        if (!reducedMotion) {
            hiddenAnimatable.animateTo(r_2(fadeInDuration), tween(durationMillis = 300))
            visibleAnimatable.animateTo(r_2(fadeOutDuration), tween(durationMillis = 300))
        } else {
            hiddenAnimatable.animateTo(r_2(enterDelay), tween(durationMillis = 300, delayMillis = 150))
            visibleAnimatable.animateTo(r_2(exitDelay), tween(durationMillis = 300, delayMillis = 150))
        }
    }
}
