/*
 * Serializable pin with integer price and hours, a boolean status, titles in several languages,
 * and creation and update timestamps kept as unparsed strings.
 */
package app.activity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.activity.PinDto")
data class PinDto(
    @SerialName("_id") val id: String,
    val createdAt: String,
    val hours: Int,
    val price: Int,
    val status: Boolean,
    val titles: List<PinCurrentTitleDto>,
    val updatedAt: String
)
