/*
 * Suspends while it animates a Float Animatable to 0 with animateTo's default spec.
 */
package app.ui.lambda

import androidx.compose.animation.core.Animatable

internal class AnimateFloatJob(
    val animatable: Animatable<Float, *>,
) {
    suspend fun run() {
        animatable.animateTo(0.0f)
    }
}
