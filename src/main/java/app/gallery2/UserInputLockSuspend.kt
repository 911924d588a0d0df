package app.gallery2

import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.awaitCancellation

internal class UserInputLockSuspend(
    private val enabled: Boolean,
) : suspend (ScrollScope) -> Unit {
    // While disabled, the scroll is held open so user input stays blocked until it is cancelled.
    override suspend fun invoke(scrollScope: ScrollScope) {
        // When enabled, it returns at once. The scroll only serves to preempt a held lock.
        if (!enabled) awaitCancellation()
    }
}
