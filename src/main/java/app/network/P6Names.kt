package app.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/** Ktor's request builder made for an address, under the name the callers use. */
object RequestBuilders {
    @JvmStatic
    fun fromUrl(url: String): HttpRequestBuilder = HttpRequestBuilder().apply { url(url) }
}
