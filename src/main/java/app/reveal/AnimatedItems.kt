package app.reveal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Items that fade and slide in one after another. */
object AnimatedItems {
    /**
     * Shows [content] while [visible], sliding it up from [offsetY] of its height and fading it
     * in over [durationMillis] after [delayMillis]; bit n of [default] leaves parameter n at its
     * default (no modifier, 300 ms, no delay, a quarter of the height).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun slideIn(
        modifier: Modifier?, visible: Boolean, durationMillis: Int, delayMillis: Int, exitMillis: Int,
        offsetX: Float, offsetY: Float, content: Any, composer: Composer, changed: Int, default: Int
    ) {
        val duration = if (default and 4 != 0) 300 else durationMillis
        val delay = if (default and 8 != 0) 0 else delayMillis
        val share = if (default and 64 != 0) 0.25f else offsetY
        val body: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = if (content is androidx.compose.runtime.internal.ComposableLambda) {
            { scope, c, changed -> content.invoke(scope, c, changed) }
        } else {
            content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
        }
        B0.composeWith(composer) {
            AnimatedVisibility(
                visible,
                modifier ?: Modifier,
                enter = fadeIn(tween(duration, delay)) + slideInVertically(tween(duration, delay)) { (it * share).toInt() },
                exit = fadeOut(),
                content = contentOf(body),
            )
        }
    }

    private fun contentOf(body: Function3<AnimatedVisibilityScope, Composer, Int, Unit>): @Composable AnimatedVisibilityScope.() -> Unit {
        val content: AnimatedVisibilityScope.(Composer, Int) -> Unit = { composer, changed -> body(this, composer, changed) }
        @Suppress("UNCHECKED_CAST")
        return content as @Composable AnimatedVisibilityScope.() -> Unit
    }
}
