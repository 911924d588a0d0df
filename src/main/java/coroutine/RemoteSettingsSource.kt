/*
 * Loads remote app settings with one GET request and decodes the response body into
 * RemoteSettingsDto.
 */
package coroutine

import app.actions.SystemIntents
import dto.RemoteSettingsDto
import app.async.callbacks.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import requests.apiRequest
import app.route.RemoteAppSettingsEndpoint

class RemoteSettingsSource(private val api: HttpClient) : KoinComponent {

    /**
     * SystemIntents is looked up through Koin on each call, so a missing definition fails here
     * rather than at construction. Decoding errors from body() reach the caller.
     */
    suspend fun fetchSettings(): RemoteSettingsDto {
        val system: SystemIntents = get<SystemIntents>()
        val version = system.getAppVersionCode().toString()
        // Path: <endpoint>/1/<app version>
        return api.get(apiRequest(RemoteAppSettingsEndpoint.INSTANCE.path).apply {
            // Segments are appended in order. For app version code 42, the path becomes the
            // endpoint path followed by /1/42.
            url { appendPathSegments(1.toString()) }
            url { appendPathSegments(version) }
        }).body()
    }
}
