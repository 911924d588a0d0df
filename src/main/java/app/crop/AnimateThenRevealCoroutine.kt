/*
 * Suspends while yOffset slides to 500 over 500 ms after a 200 ms delay, copying each frame's
 * value into visible, and only then hands a ProfileRevealEvent carrying the profile id to
 * onReveal.
 */
package app.crop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import app.profile.events.ProfileRevealEvent
import app.profile3.PublicProfileModel

// Moves the card out, then reports the profile through the callback
suspend fun AnimateThenRevealCoroutine(
    yOffset: Animatable<Float, AnimationVector1D>,
    onReveal: (Any) -> Unit,
    profile: PublicProfileModel,
    visible: MutableFloatState
) {
    val logoLyLowered = 500f
    yOffset.animateTo(logoLyLowered, tween(durationMillis = 500, delayMillis = 200)) {
        visible.floatValue = value
    }
    // Not reached if animateTo is cancelled, since it then throws.
    onReveal(ProfileRevealEvent(profile.id))
}
