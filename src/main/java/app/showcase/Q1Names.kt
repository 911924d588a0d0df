@file:Suppress("UNCHECKED_CAST")

package app.showcase

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Animatable.animateTo$default(animatable, targetValue, animationSpec, null, null, continuation, 12)
 * as the compiled coroutines call it: the initial velocity and the end block keep their defaults,
 * and the animation runs on the caller's continuation.
 */
internal fun animateTo(
    animatable: Z.d_2,
    targetValue: Any,
    animationSpec: AnimationSpec<Float>,
    continuation: Continuation<*>,
): Any? = (suspend { animatable.animateTo(targetValue as Float, animationSpec) })
    .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
