/*
 * Serializable response envelope: nested data, message text, status code and success flag.
 */
package auth

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class AuthDto(
    val data: DataDto,
    val message: String,
    val status: Int,
    val success: Boolean
) {
    companion object
}
