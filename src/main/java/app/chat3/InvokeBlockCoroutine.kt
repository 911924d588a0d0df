/*
 * Calls the stored suspend block once per invocation, inside the caller's coroutine and context.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

class InvokeBlockCoroutine(
    private val function: suspend () -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        function()
    }
}
