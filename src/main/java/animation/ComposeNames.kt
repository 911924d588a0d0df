@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias FloatCurve = androidx.compose.animation.core.FloatAnimationSpec
typealias SpringCurve = androidx.compose.animation.core.FloatSpringSpec
typealias VectorValues = androidx.compose.animation.core.AnimationVector
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

/** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash), outlined (as Y.a_2.s). */
object NodeKeys {
    @JvmStatic
    fun update(value: Int, composer: androidx.compose.runtime.Composer, applied: Int, block: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)
}

/** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash), outlined (as Y.a_2.s). */
object NodeHelpers {
    @JvmStatic
    fun applyKeyHash(value: Int, composer: androidx.compose.runtime.Composer, applied: Int, block: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) =
        Y.a_2.s(value, composer, applied, block)
}
