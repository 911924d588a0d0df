/*
 * Runs MainThreadActionCoroutine for the given action on the view model's main dispatcher and
 * suspends the caller until it finishes.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WithDispatcherCoroutine(
    private val owner: ChatViewModel,
    private val action: ViewAction
) {
    suspend fun invoke(scope: CoroutineScope) {
        withContext(owner.dispatchers.main) {
            // This `this` is the scope created by withContext, not the scope passed to invoke.
            MainThreadActionCoroutine(owner, action).invoke(this)
        }
    }
}
