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
    /** Used when deserializing: seen marks the fields read (0x1 status, 0x2 untilDate). */
    constructor(untilDate: String?, seen: Int, status: Boolean?) : this(
        if (seen and 1 == 0) null else status,
        if (seen and 2 == 0) null else untilDate,
    )

    companion object
}
