/*
 * Sends a GET to StickerEndpoint with page and limit parameters and reads the response body as
 * StickerDataDto.
 */
package app.session

import app.async.callbacks.HttpClient
import app.camera.ui.HttpStatement
import app.network.BodyTypeInfo
import app.network.RequestBuilders
import app.network.RequestParams
import app.route.StickerEndpoint
import app.sync6.StickerDataDto
import io.ktor.http.HttpMethod
import kotlin.reflect.typeOf

/**
 * Loads one page of sticker data.
 */
class StickerFetcher(
    val client: HttpClient
) {

    suspend fun fetchPage(page: Long, limit: Long): StickerDataDto {
        val builder = RequestBuilders.fromUrl(StickerEndpoint.url)
        RequestParams.parameter(builder, "page", page)
        RequestParams.parameter(builder, "limit", limit)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, client).execute()
        // If typeOf throws, the body is read with only the class and a null type.
        val type = try {
            typeOf<StickerDataDto>()
        } catch (e: Throwable) {
            null
        }
        // A null body fails this non-null cast with an exception.
        return response.call.bodyNullable(BodyTypeInfo(StickerDataDto::class, type)) as StickerDataDto
    }
}
