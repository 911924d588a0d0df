package app.auth.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui.CountDownState

/**
 * The resend button's countdown: the seconds left, changing as they run down, drawn by
 * ComposableLambda. Kinds 6 and 9 count [state]'s LoginViewState.resendCountDown (ComposableLambda
 * 0 and 1), 13 a CountDownState's countDown (ComposableLambda 2).
 */
class AuthContentLambda(private val state: MutableState<*>, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val count = if (kind == 13) (state.value as CountDownState).countDown else (state.value as LoginViewState).resendCountDown
        val digits = remember(state, kind) {
            ComposableLambda(state as MutableState<Any?>, when (kind) { 6 -> 0; 9 -> 1; else -> 2 })
        }
        AnimatedContent(count, label = "countDown") { digits(this, it, currentComposer, 0) }
    }
}
