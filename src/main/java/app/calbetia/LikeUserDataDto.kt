/*
 * Holds a required matched flag and an optional profileImg that is null when the input leaves it
 * out.
 */
package app.calbetia

import kotlinx.serialization.Serializable

@Serializable(with = LikeUserDataDtoSerializer::class)
data class LikeUserDataDto(
    val matched: Boolean,
    val profileImg: LikeUserProfileImgDto? = null,
) {
    companion object
}
