/*
 * Sets visible to true, waits 200 ms, then slides yOffset over 1000 ms to yShown times -65,
 * mirroring each frame into visible2, and finally emits a ProfileRevealEvent for the profile.
 */
package app.crop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.profile.events.ProfileRevealEvent
import app.profile3.PublicProfileModel
import kotlinx.coroutines.delay

suspend fun SlideInAnimationCoroutine(
    yOffset: Animatable<Float, AnimationVector1D>,
    yShown: Float,
    onSlide: (Any) -> Unit,
    profile: PublicProfileModel,
    visible: MutableState<Boolean?>,
    visible2: MutableFloatState
) {
    visible.value = true
    delay(200)
    // Example: yShown 1 gives -65, yShown 0 gives 0.
    val tabRowLyShown = yShown * -65f
    yOffset.animateTo(tabRowLyShown, tween(durationMillis = 1000, delayMillis = 0)) {
        visible2.floatValue = value
    }
    onSlide(ProfileRevealEvent(profile.id))
}
