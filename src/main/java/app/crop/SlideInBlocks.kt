package app.crop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.profile3.PublicProfileModel
import androidx.compose.animation.core.tween
import app.profile.events.ProfileAltRevealEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** [SlideInAnimationCoroutine] as the launch block its Java caller builds (CropAutoAction kind 0): no continuation is kept. */
class SlideInAnimationCoroutine(
    private val yOffset: Animatable<Float, AnimationVector1D>, private val yShown: Float, private val onSlide: (Any) -> Unit,
    private val profile: PublicProfileModel, private val visible: MutableState<Boolean?>, private val progress: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SlideInAnimationCoroutine(yOffset, yShown, onSlide, profile, visible, progress)
}

/**
 * CropAutoAction's other kind (the like button): the same slide over the second flag its caller
 * hands it, the other way (the state gets the negated value, as AnimateThenRevealAltCoroutine's),
 * then the profile's like.
 */
class SlideInAnimationAltCoroutine(
    private val yOffset: Animatable<Float, AnimationVector1D>, private val yShown: Float, private val onSlide: (Any) -> Unit,
    private val profile: PublicProfileModel, private val visible: MutableState<Boolean?>, private val progress: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visible.value = true
        delay(200)
        yOffset.animateTo(yShown * -65f, tween(durationMillis = 1000, delayMillis = 0)) { progress.floatValue = -value }
        onSlide(ProfileAltRevealEvent(profile.id))
    }
}
