package androidx.compose.animation

import B0.composeWith
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** androidx.compose.animation.AnimatedContentKt; a null argument stands for the parameter's default. */
object a_2 {
    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content) in its compiled form. */
    @JvmStatic
    fun a(
        transition: Transition<Any?>,
        modifier: Modifier?,
        transitionSpec: ((Any?) -> Any?)?,
        contentAlignment: Alignment?,
        contentKey: ((Any?) -> Any?)?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block = contentBlock(content)
        composeWith(composer) {
            if (transitionSpec == null) {
                transition.AnimatedContent(modifier ?: Modifier, contentAlignment = contentAlignment ?: Alignment.TopStart, contentKey = contentKey ?: { it }, content = block)
            } else {
                transition.AnimatedContent(modifier ?: Modifier, { transitionSpec(this) as ContentTransform }, contentAlignment ?: Alignment.TopStart, contentKey ?: { it }, block)
            }
        }
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) in its compiled form. */
    @JvmStatic
    fun b(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: ((Any?) -> Any?)?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: ((Any?) -> Any?)?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block = contentBlock(content)
        composeWith(composer) {
            if (transitionSpec == null) {
                AnimatedContent(targetState, modifier ?: Modifier, contentAlignment = contentAlignment ?: Alignment.TopStart, label = label ?: "AnimatedContent", contentKey = contentKey ?: { it }, content = block)
            } else {
                AnimatedContent(targetState, modifier ?: Modifier, { transitionSpec(this) as ContentTransform }, contentAlignment ?: Alignment.TopStart, label ?: "AnimatedContent", contentKey ?: { it }, block)
            }
        }
    }

    // A compiled composable lambda counts as a two-argument function to Kotlin's function-type
    // cast, so it is called through its own four-argument invoke.
    @Suppress("UNCHECKED_CAST")
    private fun contentBlock(content: Any): @Composable AnimatedContentScope.(Any?) -> Unit {
        val body: Any = if (content is androidx.compose.runtime.internal.ComposableLambda) {
            { scope: AnimatedContentScope, state: Any?, c: Composer, changed: Int -> content.invoke(scope, state, c, changed); Unit }
        } else {
            content
        }
        return body as @Composable AnimatedContentScope.(Any?) -> Unit
    }
}
