package Z

typealias A0_2<T> = androidx.compose.animation.core.Transition<T>
typealias G_2 = androidx.compose.animation.core.InfiniteTransition
typealias K_2 = androidx.compose.animation.core.InfiniteTransition
typealias v_2 = androidx.compose.animation.core.CubicBezierEasing
