/*
 * Holds the HTTP client and a connectivity status flow that starts as Disconnected. Construction
 * launches one probe in GlobalScope, and runCheck runs ConnectivityProbeCoroutine on
 * Dispatchers.IO.
 */
package app.connectivity

import app.common.ConnectivityStatus
import app.network.ApiService
import app.async.callbacks.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkChecker(
    val client: HttpClient,
    service: ApiService
) {
    val status: MutableStateFlow<ConnectivityStatus> = MutableStateFlow(Disconnected)

    init {
        GlobalScope.launch(block = RunCheckCoroutine(this))
    }

    /**
     * Any Exception from the probe, such as a timeout, sets Disconnected and returns false instead
     * of propagating.
     */
    suspend fun runCheck(): Boolean {
        return try {
            withContext(Dispatchers.IO, ConnectivityProbeCoroutine(this))
        } catch (e: Exception) {
            status.value = Disconnected
            false
        }
    }
}
