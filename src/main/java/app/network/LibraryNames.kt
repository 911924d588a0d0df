package app.network

import io.ktor.client.request.parameter
import io.ktor.client.request.url

/** The Ktor client's response under the name the callers use. */
typealias HttpResponse = io.ktor.client.statement.HttpResponse

/** Ktor's type info under the name the callers use. */
typealias BodyTypeInfo = io.ktor.util.reflect.TypeInfo

/** Ktor's request helpers under the name the callers use. */
object RequestParams {
    @JvmStatic
    fun parameter(builder: io.ktor.client.request.HttpRequestBuilder, key: String, value: Any?) =
        builder.parameter(key, value)
}

/** Ktor's URL under the name the callers use. */
typealias ParsedUrl = io.ktor.http.Url

/** The Ktor auth plugin's token versions per provider under the name the callers use. */
typealias ProviderVersionMap = io.ktor.util.collections.ConcurrentMap<io.ktor.client.plugins.auth.AuthProvider, Int>

/** The Ktor client's request builders under the name the callers use. */
object RequestBuilders {
    /** A new request builder aimed at [urlString]. */
    @JvmStatic
    fun fromUrl(urlString: String): io.ktor.client.request.HttpRequestBuilder =
        io.ktor.client.request.HttpRequestBuilder().apply { url(urlString) }
}
