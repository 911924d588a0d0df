/*
 * Holds one entry of the files list in PublicDataDto, with every field nullable and null by
 * default, so a missing key leaves that field null.
 */
package profile.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire key "_id" fills id, and FileDtoSerializer reads and writes the same nine keys in this
 * order.
 */
@Serializable
data class FileDto(
	@SerialName("cover") val cover: String? = null,
	@SerialName("previewSmall") val previewSmall: String? = null,
	@SerialName("previewMedium") val previewMedium: String? = null,
	@SerialName("video") val video: String? = null,
	@SerialName("mime") val mime: String? = null,
	@SerialName("isDefault") val isDefault: Boolean? = null,
	@SerialName("defaultAvatarId") val defaultAvatarId: String? = null,
	@SerialName("createdAt") val createdAt: String? = null,
	@SerialName("_id") val id: String? = null
)
