/*
 * Fetches store items and sends a pro request over a Ktor client, turning each response body into
 * its DTO. Both methods build a request, set its method, run it as an HttpStatement and read the
 * body with type info from typeOf. That type info falls back to null if typeOf throws.
 */
package app.store

import app.route.ProRoute
import app.route.Route
import app.route.Routes
import app.store2.StoreItemsDto
import app.network.RequestBuilders
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import model.data.BasicResponseDto
import kotlin.reflect.typeOf

class StoreRemoteSource(private val client: ja.c_2) {

    suspend fun loadStoreItems(page: Int, type: String): StoreItemsDto {
        val request = RequestBuilders.fromUrl(Routes.storeItems.path)
        // Page and type are sent as query parameters.
        request.parameter("page", page)
        request.parameter("type", type)
        request.method = Ca.x_2.b
        val response = HttpStatement(request, client).execute()
        val typeInfo = Ra.a_2(
            StoreItemsDto::class,
            try { typeOf<StoreItemsDto>() } catch (e: Throwable) { null }
        )
        return response.call.body(typeInfo) as StoreItemsDto
    }

    suspend fun sendRequest(proID:String): BasicResponseDto {
        // The request URL comes from the path of a ProRoute built from proID.
        val data: Route = ProRoute(proID)
        val request = xa.c_2()
        request.method = Ca.x_2.c
        xa.e_2.a(request, data.path)
        val response = HttpStatement(request, client).execute()
        val typeInfo = Ra.a_2(
            BasicResponseDto::class,
            try { typeOf<BasicResponseDto>() } catch (e: Throwable) { null }
        )
        return response.call.body(typeInfo) as BasicResponseDto
    }

}
