/*
 * Serializable pairing of a language code with a title text, where the serialized _id key maps to
 * id.
 */
package app.activity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.activity.PinCurrentTitleDto")
data class PinCurrentTitleDto(
    @SerialName("_id") val id: String,
    val lang: String,
    val title: String
)
