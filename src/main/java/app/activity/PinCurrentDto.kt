/*
 * Response envelope with status, success flag and message; because data is nullable, a reply can
 * arrive without any pin record.
 */
package app.activity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.activity.PinCurrentDto")
data class PinCurrentDto(
    val data: PinCurrentDataDto?,
    val message: String,
    val status: Int,
    val success: Boolean
)
