package app.errors

import app.http.ApiException
import app.result.ErrorEvent
import app.result.Result
import http.ErrorInfo
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.HttpErrorCode

/** A refused request as its result: the server's message (the reply's "message"), with its status. */
suspend fun mapApiError(error: ApiException): Result {
    val message = try {
        Json.parseToJsonElement(error.response.bodyAsText()).jsonObject["message"]?.jsonPrimitive?.contentOrNull
    } catch (_: Exception) {
        null
    }
    return ErrorEvent(ErrorInfo(message ?: error.message), HttpErrorCode.fromStatus(error.response.status.value))
}
