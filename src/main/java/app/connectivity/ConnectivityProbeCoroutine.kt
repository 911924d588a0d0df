/*
 * Probes reachability for NetworkChecker by requesting a known endpoint through its client and
 * publishing Connected or Disconnected into the checker's status flow. Request exceptions are not
 * caught here; they reach runCheck.
 */
package app.connectivity

import app.common.ConnectivityStatus
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope

class ConnectivityProbeCoroutine(
    private val checker: NetworkChecker
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val checker = this.checker
        val response = checker.client.get("https://clients3.google.com/generate_204") {
            headers { append("Cache-Control", "no-cache") }
            timeout {
                connectTimeoutMillis = 3000L
                socketTimeoutMillis = 3000L
                requestTimeoutMillis = 3000L
            }
        }
        val status = response.status
        // Only 204 No Content counts as connected, so an intercepting proxy that answers 200 is
        // reported as Disconnected.
        val isConnected = status == HttpStatusCode.NoContent
        val statusVal: ConnectivityStatus = if (isConnected) Connected() else Disconnected
        val stateFlow = checker.status
        stateFlow.value = statusVal
        return isConnected
    }
}
