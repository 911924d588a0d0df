package Ca

import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

/** Ktor's HTTP methods under their obfuscated holder name. */
object x_2 {
    @JvmField
    val b: HttpMethod = HttpMethod.Get

    @JvmField
    val c: HttpMethod = HttpMethod.Post
}

/** Ktor's content type under its obfuscated name. */
typealias h_2 = io.ktor.http.ContentType

/** Ktor's header value under its obfuscated name. */
typealias l_2 = io.ktor.http.HeaderValue

/** Ktor's header value parameter under its obfuscated name. */
typealias m_2 = io.ktor.http.HeaderValueParam

/** Ktor's headers builder under its obfuscated name. */
typealias r_2 = io.ktor.http.HeadersBuilder

/** Ktor's URL builder under its obfuscated name. */
typealias F_2 = io.ktor.http.URLBuilder

/** Ktor's URL codecs under their obfuscated holder name. */
object c_2 {
    /** Encodes [value] as a URL parameter, spaces as '+' when [spaceToPlus]. */
    @JvmStatic
    fun e(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}

/** Ktor's header value quoting under its obfuscated holder name. */
object o_2 {
    /** Whether [value] needs quotes in a header: Ktor's escapeIfNeeded quotes exactly those values. */
    @JvmStatic
    fun a(value: String): Boolean = value.escapeIfNeeded() != value

    /** [value] in quotes, with quotes and backslashes escaped. */
    @JvmStatic
    fun b(value: String): String = value.quote()
}
