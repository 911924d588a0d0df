@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package Y

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

typealias m_2 = androidx.compose.animation.AnimatedVisibilityScope
typealias A_2 = androidx.compose.animation.AnimatedContentScope

/** Compose snippets the compiler outlined out of inlined composables. */
object a_2 {
    /** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash): remembers the hash and applies it to the node. */
    @JvmStatic
    fun s(value: Int, composer: Composer, applied: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(applied, block)
    }

    /** The outlined step of a generated hashCode: (hash + value.hashCode()) * multiplier. */
    @JvmStatic
    fun j(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** The calculation of remember { MutableInteractionSource() }: a new source, remembered in the current slot. */
    @JvmStatic
    fun k(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** The outlined step of a toString: appends Color(color).toString(), then [text]. */
    @JvmStatic
    fun t(color: Long, text: String, builder: StringBuilder) {
        builder.append(androidx.compose.ui.graphics.Color(color.toULong()).toString())
        builder.append(text)
    }
}

/** androidx.compose.animation.EnterExitTransitionKt; bit n of [mask] leaves parameter n at its default. */
object M_2 {
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeIn(initialAlpha = if (mask and 2 != 0) 0f else initialAlpha)
        else fadeIn(animationSpec, if (mask and 2 != 0) 0f else initialAlpha)

    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) scaleIn(initialScale = if (mask and 2 != 0) 0f else initialScale)
        else scaleIn(animationSpec, if (mask and 2 != 0) 0f else initialScale)

    @JvmStatic
    fun f(animationSpec: FiniteAnimationSpec<Float>?, targetScale: Float, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) scaleOut(targetScale = if (mask and 2 != 0) 0f else targetScale)
        else scaleOut(animationSpec, if (mask and 2 != 0) 0f else targetScale)
}
