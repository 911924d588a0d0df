/*
 * Hooks a response handler into the client's receive pipeline at its Before phase, so the handler
 * runs for each received response.
 */
package ktor.plugin

import app.async.callbacks.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.statement.HttpReceivePipeline
import app.network.HttpResponse

object ClientInstaller : ClientHook<suspend PluginContextHolder.(HttpResponse) -> Unit> {
    override fun install(
        client: HttpClient,
        handler: suspend PluginContextHolder.(HttpResponse) -> Unit,
    ) {
        // Each interception wraps its pipeline context, letting the handler call proceedWith
        // itself.
        client.receivePipeline.intercept(HttpReceivePipeline.Before) { response ->
            handler(PluginContextHolder(this), response)
        }
    }

}
