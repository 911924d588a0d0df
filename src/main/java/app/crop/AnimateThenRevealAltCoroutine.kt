package app.crop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import app.profile.events.ProfileAltRevealEvent
import app.profile3.PublicProfileModel

// Moves the card out in the opposite direction, then reports the profile through the callback
suspend fun AnimateThenRevealAltCoroutine(
    yOffset: Animatable<Float, AnimationVector1D>,
    onReveal: (Any) -> Unit,
    profile: PublicProfileModel,
    visible: MutableFloatState
) {
    val toolbarLyLowered = 500f
    yOffset.animateTo(toolbarLyLowered, tween(durationMillis = 500, delayMillis = 200)) {
        // The state gets the negated offset, so it ends at -500 while the offset ends at 500.
        visible.floatValue = -value
    }
    // Sent only after the animation finishes, so cancelling the coroutine skips it.
    onReveal(ProfileAltRevealEvent(profile.id))
}
