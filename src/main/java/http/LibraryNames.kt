package http

import io.ktor.http.ContentType

/** Ktor's content type under the name the callers use. */
typealias ContentType = io.ktor.http.ContentType

/** Ktor's content types under the name the callers use. */
object ContentTypes {
    @JvmField
    val ANY: ContentType = ContentType.Any
}

/** Ktor's headers under the name the callers use. */
typealias Headers = io.ktor.http.Headers

/** Ktor's headers builder under the name the callers use. */
typealias HeadersBuilder = io.ktor.http.HeadersBuilder

/** Ktor's URL builder under the name the callers use. */
typealias URLBuilder = io.ktor.http.URLBuilder

/** Ktor's header value parameter under the name the callers use. */
typealias HttpParameter = io.ktor.http.HeaderValueParam

/** Ktor's status code under the name the callers use. */
typealias ResponseStatus = io.ktor.http.HttpStatusCode
