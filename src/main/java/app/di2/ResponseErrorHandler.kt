package app.di2

import app.logging.Logger2
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequest
import org.koin.core.scope.Scope

/**
 * The client's response validator: logs each failed call with its method, URL and, for an HTTP
 * error, the status. The exception itself still reaches the caller (safeApiCall turns it into an
 * ErrorEvent).
 */
class ResponseErrorHandler(private val container: Scope) {
    fun handle(cause: Throwable, request: HttpRequest) {
        val status = (cause as? ResponseException)?.response?.status
        Logger2.log(cause) { "${request.method.value} ${request.url} failed: ${status ?: cause.message}" }
    }
}
