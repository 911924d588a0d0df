/*
 * Wraps a LikeUserDataDto together with message, status and success; all four fields must be
 * present when decoded.
 */
package app.calbetia

import kotlinx.serialization.Serializable

@Serializable(with = LikeUserDtoSerializer::class)
data class LikeUserDto(
    val data: LikeUserDataDto,
    val message: String,
    val status: Int,
    val success: Boolean,
) {
    companion object
}
