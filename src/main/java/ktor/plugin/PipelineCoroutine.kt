/*
 * Adapts a response handler into a receive-pipeline step. A non-null filter that rejects the call
 * skips the handler. If the body is not saved, it is split in two: the handler reads one copy in a
 * coroutine launched in the client's scope, and the pipeline goes on at once with the other. If
 * the body is saved, the handler runs inline with its exceptions caught, and then the pipeline
 * goes on with the same response.
 */
package ktor.plugin

import calls.wrapWithContent
import channels.split
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import app.network.HttpResponse
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.ObserverContext
import responses.isSaved
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class PipelineCoroutine(
    val filter: ((HttpClientCall) -> Boolean)?,
    val builder: ClientPluginBuilder<*>,
    val handler: suspend (HttpResponse) -> Unit,
) : suspend (PluginContextHolder, HttpResponse) -> Unit {
        @OptIn(InternalAPI::class)
        override suspend fun invoke(plugin: PluginContextHolder, response: HttpResponse) {
            // apply only if the filter accepts the call
            if (filter != null && !filter.invoke(response.call)) return

            if (!isSaved(response)) {
                // the handler reads one copy of the body in the background, the pipeline goes on with the other
                val (sideContent, mainContent) = split(response.rawContent, response)
                val newResponse = wrapWithContent(response.call) { mainContent }.response
                val sideResponse = wrapWithContent(response.call) { sideContent }.response
                val client = builder.client

                // Carries the caller's ObserverContext element, if present, into the handler's
                // coroutine.
                val dispatcher = coroutineContext[ObserverContext.Key] ?: EmptyCoroutineContext

                client.launch(dispatcher, block = DelayedCoroutine(handler, sideResponse))
                plugin.context.proceedWith(newResponse)
                return
            }

            val dispatcher = coroutineContext[ObserverContext.Key] ?: EmptyCoroutineContext

            // Waits for the handler; the Result holding any failure is dropped.
            withContext(dispatcher, SafeInvokeCoroutine(handler, response))
            plugin.context.proceedWith(response)
        }
    }
