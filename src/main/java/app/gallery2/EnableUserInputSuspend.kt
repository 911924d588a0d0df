/*
 * Coroutine body that ends a held input lock on the given ScrollableState by running a scroll that
 * completes at once.
 */
package app.gallery2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.CoroutineScope

internal class EnableUserInputSuspend(
    private val userInputState: ScrollableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A new scroll at equal priority cancels the lock scroll already running, and a block
        // built with true returns immediately.
        userInputState.scroll(
            scrollPriority = MutatePriority.PreventUserInput,
            block = UserInputLockSuspend(true),
        )
    }
}
