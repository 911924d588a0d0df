/*
 * Envelope wrapping one DisLikeUserDataDto with a message, status code and success flag.
 */
package app.calbetia

import kotlinx.serialization.Serializable

@Serializable
data class DisLikeUserDto(
    val data: DisLikeUserDataDto,
    val message: String,
    val status: Int,
    val success: Boolean
)
