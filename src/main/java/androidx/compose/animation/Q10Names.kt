package androidx.compose.animation

import B0.composeWith
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/** androidx.compose.animation.AnimatedVisibilityKt */
object b_2 {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) in its compiled form:
     * [defaults] bit 2 leaves the modifier, 4 the enter, 8 the exit and 16 the label to their
     * defaults; [content] is the composable lambda of the AnimatedVisibilityScope.
     */
    @JvmStatic
    fun d(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A compiled composable lambda counts as a two-argument function to Kotlin's function-type
        // cast, so it is called through its own three-argument invoke.
        val body: Any = if (content is androidx.compose.runtime.internal.ComposableLambda) {
            { scope: AnimatedVisibilityScope, c: Composer, changed: Int -> content.invoke(scope, c, changed); Unit }
        } else {
            content
        }
        val block = body as @Composable AnimatedVisibilityScope.() -> Unit
        composeWith(composer) {
            AnimatedVisibility(
                visible,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
                block,
            )
        }
    }

    /** ColumnScope.AnimatedVisibility(visible, …) in its compiled form: [d] in the column [scope]. */
    @JvmStatic
    fun b(
        scope: androidx.compose.foundation.layout.ColumnScope,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = d(visible, modifier, enter, exit, label, content, composer, changed, defaults)
}

/** androidx.compose.animation.AnimationModifierKt */
object c_2 {
    /** Modifier.animateContentSize(animationSpec); [mask] bit 1 leaves the spec to its default. */
    @JvmStatic
    fun a(modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): Modifier =
        if (mask and 1 != 0 || animationSpec == null) modifier.animateContentSize()
        else modifier.animateContentSize(animationSpec)
}
