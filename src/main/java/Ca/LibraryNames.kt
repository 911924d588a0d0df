package Ca

import io.ktor.http.HttpMethod

/** Ktor's HTTP methods under their obfuscated holder name. */
object x_2 {
    @JvmField
    val b: HttpMethod = HttpMethod.Get

    @JvmField
    val c: HttpMethod = HttpMethod.Post
}
