package app.serialization

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the four is missing.
 */
@Serializable
data class ChatErrorResponseModel(
    val eventName: String,
    val responseType: String,
    @JvmField val success: Boolean,
    val message: String
) {
    /** The failed call as the screens keep it: an error carrying the server's message. */
    fun toResult(): app.result.Result = app.result.ErrorEvent(http.ErrorInfo(message))
}
