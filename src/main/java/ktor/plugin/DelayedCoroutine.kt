/*
 * Runs a response handler as a coroutine body and then drains the response body, swallowing
 * failures from both steps, so the body is read to its end even when the handler throws.
 */
package ktor.plugin

import app.network.HttpResponse
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope

class DelayedCoroutine(
    val handler: suspend (HttpResponse) -> Unit,
    val response: HttpResponse,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(InternalAPI::class)
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            handler(response)
        } catch (e: Throwable) {
            // nothing to do
        }
        try {
            // Reads and drops up to Long.MAX_VALUE bytes, that is, whatever remains in the
            // channel.
            response.rawContent.discard(Long.MAX_VALUE)
        } catch (e: Throwable) {
            // nothing to do
        }
    }
}
