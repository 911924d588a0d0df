/*
 * Runs the supplied block in the caller's context, then hands its result to
 * ResultHandlingCoroutine on the main dispatcher and returns what that produces.
 */
package app.connectivity

import app.network.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeoutCoroutine(
    private val service: ApiService,
    private val block: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = block()
        // The block's result is handled on the main thread
        return withContext(Dispatchers.Main, ResultHandlingCoroutine(result))
    }
}
