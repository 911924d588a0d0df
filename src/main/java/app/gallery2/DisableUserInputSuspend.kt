/*
 * Coroutine body that blocks user scrolling of the given ScrollableState by holding a scroll open.
 */
package app.gallery2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.CoroutineScope

internal class DisableUserInputSuspend(
    private val userInputState: ScrollableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The lock block is built with false, so the scroll waits for cancellation at a priority
        // that keeps user gestures out.
        userInputState.scroll(
            scrollPriority = MutatePriority.PreventUserInput,
            block = UserInputLockSuspend(false),
        )
    }
}
