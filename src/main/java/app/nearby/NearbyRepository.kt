package app.nearby

import app.nearby.dto.NearbyListDto
import app.network.ApiRoutes
import app.async.callbacks.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.call.body

/**
 * Wraps the shared HttpClient; each call returns one page of nearby users.
 */
class NearbyRepository(private val api: HttpClient) {

    /**
     * Fetches a page of nearby users.
     * @param page The page number to fetch
     * @param limit Number of items per page
     */
    suspend fun fetchNearbyList(page: Long, limit: Int): NearbyListDto {
        // Page and limit go out as query parameters and the body is read directly as
        // NearbyListDto.
        return api.get(ApiRoutes.Nearby.path) {
            parameter("page", page)
            parameter("limit", limit)
        }.body<NearbyListDto>()
    }
}
