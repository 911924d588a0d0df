package profile.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a missing key and an explicit null decode the same way.
 */
@Serializable
data class BlockedDto(
    @SerialName("status")
    val status: Boolean? = null,
    @SerialName("untilDate")
    val untilDate: String? = null,
) {
    companion object
}
