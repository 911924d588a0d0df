package Z

import androidx.compose.animation.core.animateFloat

typealias A0_2<T> = androidx.compose.animation.core.Transition<T>
typealias G_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
typealias K_2 = androidx.compose.animation.core.InfiniteTransition
typealias v_2 = androidx.compose.animation.core.CubicBezierEasing
typealias d_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
typealias g0_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
typealias V_2 = androidx.compose.animation.core.RepeatMode
typealias B_2<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
typealias G0_2<T> = androidx.compose.animation.core.TweenSpec<T>
typealias x_2 = androidx.compose.animation.core.DecayAnimationSpec<Float>
typealias F_2 = androidx.compose.animation.core.InfiniteRepeatableSpec<Float>

/** androidx.compose.animation.core.EasingKt */
object A_2 {
    @JvmField val a: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val c: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}

/** Animation specs, Animatable and rememberInfiniteTransition; bit n of a mask leaves parameter n at its default. */
object e_2 {
    /** tween(durationMillis, delayMillis, easing) */
    @JvmStatic
    fun <T> s(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int):
        androidx.compose.animation.core.TweenSpec<T> = androidx.compose.animation.core.tween(
            if (mask and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing
        )

    /** infiniteRepeatable(animation, repeatMode) */
    @JvmStatic
    fun <T> p(
        animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>,
        repeatMode: androidx.compose.animation.core.RepeatMode?,
        mask: Int
    ): androidx.compose.animation.core.InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(
        animation,
        if (mask and 2 != 0 || repeatMode == null) androidx.compose.animation.core.RepeatMode.Restart else repeatMode
    )

    /** Animatable(initialValue) */
    @JvmStatic
    fun a(initialValue: Float): androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> =
        androidx.compose.animation.core.Animatable(initialValue)

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec) in the caller's composition. */
    @JvmStatic
    fun g(
        transition: androidx.compose.animation.core.InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        animationSpec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ): G_2 {
        var state: androidx.compose.runtime.State<Float>? = null
        B0.composeWith(composer) { state = transition.animateFloat(initialValue, targetValue, animationSpec) }
        return state as G_2
    }

    /** rememberInfiniteTransition() in the caller's composition. */
    @JvmStatic
    fun q(composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.InfiniteTransition {
        var transition: androidx.compose.animation.core.InfiniteTransition? = null
        B0.composeWith(composer) { transition = androidx.compose.animation.core.rememberInfiniteTransition() }
        return transition!!
    }
}

/** Animatable.snapTo(targetValue) */
suspend fun d_2.e(targetValue: Float) = snapTo(targetValue)

/** Animatable.animateTo(targetValue, animationSpec) */
suspend fun d_2.c(targetValue: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<Float>) =
    animateTo(targetValue, animationSpec)
