package app.errors

import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

/** The Ktor client's timeout errors under the name the callers use. */
object TimeoutErrors {
    /** The socket timeout error for [request], caused by [cause]. */
    @JvmStatic
    fun socketTimeout(request: HttpRequestData, cause: Throwable?): java.net.SocketTimeoutException =
        SocketTimeoutException(request, cause)

    /** The socket timeout error for [request], caused by [cause]. */
    @JvmStatic
    fun socketTimeoutError(request: HttpRequestData, cause: Throwable?): java.net.SocketTimeoutException =
        SocketTimeoutException(request, cause)
}
