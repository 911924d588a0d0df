package profile.dto

import kotlinx.serialization.Serializable

/**
 * data has no default, so a response without it fails to decode.
 */
@Serializable
data class ProfileDto(
    val status: Int = 0,
    val success: Boolean = false,
    val message: String = "",
    val data: DataDto,
)
