/*
 * Serializable reaction record whose id maps to the JSON key _id; other keys match the property
 * names, and both timestamps stay unparsed strings.
 */
package reaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.message.reaction.ReactionDto")
data class ReactionDto (
    @SerialName("_id")
    val id: String,
    val emoji: String,
    val isDefault: Boolean,
    val status: Boolean,
    val createdAt: String,
    val updatedAt: String,
) {
    companion object
}
