package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias FloatCurve = androidx.compose.animation.core.FloatAnimationSpec
typealias SpringCurve = androidx.compose.animation.core.FloatSpringSpec
typealias VectorValues = androidx.compose.animation.core.AnimationVector
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
