/*
 * Serializable record pairing a user string with a full nested ReactionDto object.
 */
package reaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.message.reaction.MessageReactionDto")
data class MessageReactionDto(
    val user: String,
    val reaction: ReactionDto
) {
    companion object
}
