package model.data

import kotlinx.serialization.Serializable

/**
 * A plain success reply: the message, the HTTP-like status code and the success flag (the token
 * refresh answers with one it builds itself).
 */
@Serializable
data class SuccessResponseDto(
    val message: String? = null,
    val statusCode: Int? = null,
    val success: Boolean? = null,
)
