package Z

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composer

/** androidx.compose.animation.core.TransitionKt */
object F0_2 {
    /** rememberTransition(transitionState, label) in the caller's composition. */
    @JvmStatic
    fun d(state: SeekableTransitionState<Any?>, label: String?, composer: Composer, changed: Int): Transition<Any?> {
        var transition: Transition<Any?>? = null
        B0.composeWith(composer) { transition = rememberTransition(state, label) }
        return transition!!
    }

    /** updateTransition(targetState, label) in the caller's composition; [defaults] bit 1 leaves the label at its default. */
    @JvmStatic
    fun <T> e(targetState: T, label: String?, composer: Composer, changed: Int, defaults: Int): Transition<T> {
        var transition: Transition<T>? = null
        B0.composeWith(composer) { transition = updateTransition(targetState, if (defaults and 2 != 0) null else label) }
        return transition!!
    }
}
