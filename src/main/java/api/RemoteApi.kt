/*
 * Wraps one shared HTTP client in suspend calls that read paged activity and block lists and pin
 * data with GET, and send DELETE requests for linked, detailed and related items by id. Each call
 * builds its URL from a route object's path, adds either a page query parameter or an id path
 * segment, and decodes the response body into the declared return type.
 */
package api

import activity.ActivityListDto
import activity.BlockListDto
import activity.PinCurrentDto
import activity.PinListDto
import model.data.BasicResponseDto
import app.async.callbacks.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.appendPathSegments
import route.ActivityRoute
import route.BlockListRoute
import route.DetailedItemRoute
import route.LinkedItemRoute
import route.PinCurrentRoute
import route.PinListRoute
import route.RelatedItemRoute

class RemoteApi(
    private val client: HttpClient
) {
    /**
     * The type argument picks the route, so each activity type comes from its own path while
     * sharing the same page parameter.
     */
    suspend fun getActivityList(page: Long, type: String): ActivityListDto {
        return client.get(ActivityRoute(type).path) {
            parameter("page", page)
        }.body()
    }

    suspend fun getBlockList(page: Long): BlockListDto {
        return client.get(BlockListRoute.path) {
            parameter("page", page)
        }.body()
    }

    suspend fun getCurrentPin(): PinCurrentDto {
        return client.get(PinCurrentRoute.path).body()
    }

    suspend fun getPinList(): PinListDto {
        return client.get(PinListRoute.path).body()
    }

    suspend fun getLinkedItem(id: String): BasicResponseDto {
        // The id becomes one extra path segment after the route path, so an id of 42 targets that
        // path followed by /42; the two methods below use the same shape.
        return client.delete(LinkedItemRoute.path) {
            url { appendPathSegments(id) }
        }.body()
    }

    suspend fun getDetailedItem(id: String): BasicResponseDto {
        return client.delete(DetailedItemRoute.path) {
            url { appendPathSegments(id) }
        }.body()
    }

    suspend fun getRelatedItem(id: String): BasicResponseDto {
        return client.delete(RelatedItemRoute.path) {
            url { appendPathSegments(id) }
        }.body()
    }
}
