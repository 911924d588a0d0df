/*
 * Holds an image record whose seven string and boolean fields are required, while video is
 * optional and defaults to null when absent.
 */
package app.calbetia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LikeUserProfileImgDtoSerializer::class)
data class LikeUserProfileImgDto(
    @SerialName("_id") val id: String,
    val cover: String,
    val createdAt: String,
    val isDefault: Boolean,
    val mime: String,
    val previewMedium: String,
    val previewSmall: String,
    val video: String? = null,
) {
    companion object
}
