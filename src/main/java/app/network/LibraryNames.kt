package app.network

import io.ktor.client.request.parameter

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
