package Z

typealias A0_2<T> = androidx.compose.animation.core.Transition<T>
typealias G_2 = androidx.compose.animation.core.InfiniteTransition
typealias K_2 = androidx.compose.animation.core.InfiniteTransition
typealias v_2 = androidx.compose.animation.core.CubicBezierEasing
typealias d_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
typealias g0_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
