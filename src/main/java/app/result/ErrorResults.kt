package app.result

import http.ErrorInfo
import io.ktor.http.HttpStatusCode
import network.HttpErrorCode

/** The error codes a failed call is mapped to (ErrorMappingCoroutine). */
object ErrorCodeMapper {
    /** The call never reached the server. */
    @JvmField
    val NETWORK_UNAVAILABLE: ErrorInfo = ErrorInfo("NETWORK_UNAVAILABLE")

    @JvmField
    val UNKNOWN: ErrorInfo = Errors.UNKNOWN
}

/** No connection: the call failed with [code] before any reply. */
fun ConnectError(code: ErrorInfo): Result = ErrorEvent(code)

/** The call failed with [code]; [status] is the HTTP status it came with. */
fun ErrorResult(code: ErrorInfo, status: HttpStatusCode): Result = ErrorEvent(code, HttpErrorCode.fromStatus(status.value))
