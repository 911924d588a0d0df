package model.data

import kotlinx.serialization.Serializable

/**
 * The server's plain reply envelope, for calls that return no data: the HTTP-like status, whether
 * the call succeeded and the server's message.
 */
@Serializable
data class BasicResponseDto(
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null,
)
