package app.crop

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.profile3.PublicProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [SlideInAnimationCoroutine] as the launch block its Java caller builds (CropAutoAction kind 0): no continuation is kept. */
open class SlideInAnimationCoroutine(
    private val yOffset: Animatable<Float, AnimationVector1D>, private val yShown: Float, private val onSlide: (Any) -> Unit,
    private val profile: PublicProfileModel, private val visible: MutableState<Boolean?>, private val progress: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SlideInAnimationCoroutine(yOffset, yShown, onSlide, profile, visible, progress)
}

/** CropAutoAction's other kind: the same slide, over the second flag its caller hands it. */
class SlideInAnimationAltCoroutine(
    yOffset: Animatable<Float, AnimationVector1D>, yShown: Float, onSlide: (Any) -> Unit,
    profile: PublicProfileModel, visible: MutableState<Boolean?>, progress: MutableFloatState, completion: Continuation<*>?,
) : SlideInAnimationCoroutine(yOffset, yShown, onSlide, profile, visible, progress, completion)
