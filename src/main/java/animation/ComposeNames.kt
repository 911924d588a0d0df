@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias FloatCurve = androidx.compose.animation.core.FloatAnimationSpec
typealias SpringCurve = androidx.compose.animation.core.FloatSpringSpec
typealias VectorValues = androidx.compose.animation.core.AnimationVector
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

/** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash), outlined (as Y.a_2.s). */
typealias NodeKeys = app.ui.helpers.ComposeHelpers

/** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash), outlined (as Y.a_2.s). */
typealias NodeHelpers = app.ui.helpers.ComposeHelpers
