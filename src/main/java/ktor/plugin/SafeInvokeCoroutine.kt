/*
 * Runs a response handler as a coroutine body and returns the outcome as a Result, catching
 * anything it throws.
 */
package ktor.plugin

import app.network.HttpResponse
import kotlinx.coroutines.CoroutineScope

class SafeInvokeCoroutine(
    val handler: suspend (HttpResponse) -> Unit,
    val response: HttpResponse,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
                handler(response)
            }
}
