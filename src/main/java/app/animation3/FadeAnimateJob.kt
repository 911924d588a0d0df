/*
 * Animates one Color Animatable toward a target that r_2 builds from one of two Long fields,
 * picked by reducedMotion.
 */
package app.animation3

import U0.r_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

internal class FadeAnimateJob(
    val reducedMotion: Boolean,
    val animatable: Animatable<androidx.compose.ui.graphics.Color, *>,
    val enterDelay: Long,
    val exitDelay: Long,
) {
    suspend fun run() {
        // If false, exitDelay is the target with a 300 ms tween at once; if true, enterDelay with
        // the same tween after a 150 ms delay.
        if (!reducedMotion) {
            animatable.animateTo(r_2(exitDelay), tween(durationMillis = 300))
        } else {
            animatable.animateTo(r_2(enterDelay), tween(durationMillis = 300, delayMillis = 150))
        }
    }
}
