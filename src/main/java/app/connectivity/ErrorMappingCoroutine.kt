/*
 * Converts a thrown error into an ApiResult, checked in this order: IOException becomes a
 * NETWORK_UNAVAILABLE connect error, ApiException goes to mapApiError, ApiFailure keeps its
 * response status with UNKNOWN, and any other error is logged and reported as UNKNOWN with status
 * 500.
 */
package app.connectivity

import app.errors.mapApiError
import app.http.ApiException
import app.http.ApiFailure
import app.logging.Logger
import app.result.ApiResult
import app.result.ConnectError
import app.result.ErrorCodeMapper
import app.result.ErrorResult
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

class ErrorMappingCoroutine(
    private val error: Throwable
) : suspend (CoroutineScope) -> ApiResult {

    override suspend fun invoke(scope: CoroutineScope): ApiResult {
        val error = this.error
        if (error is IOException) {
            return ConnectError(ErrorCodeMapper.NETWORK_UNAVAILABLE)
        }
        if (error is ApiException) {
            return mapApiError(error)
        }
        if (error !is ApiFailure) {
            val result = ErrorResult(ErrorCodeMapper.UNKNOWN, HttpStatusCode.InternalServerError)
            Logger.d("Api call exception-> ", error)
            return result
        }
        return ErrorResult(ErrorCodeMapper.UNKNOWN, error.response.status)
    }
}
