package xa

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/** The Ktor client's request builder under its obfuscated name. */
typealias c_2 = io.ktor.client.request.HttpRequestBuilder

/** The Ktor client's request helpers under their obfuscated name. */
object e_2 {
    /** Sets the builder's URL from [urlString]. */
    @JvmStatic
    fun a(builder: HttpRequestBuilder, urlString: String) = builder.url(urlString)
}
