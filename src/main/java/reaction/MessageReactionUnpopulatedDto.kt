/*
 * Same shape as MessageReactionDto, except that the reaction is a plain string rather than a
 * nested ReactionDto object.
 */
package reaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.message.reaction.MessageReactionUnpopulatedDto")
data class MessageReactionUnpopulatedDto(
    val user: String,
    val reaction: String
) {
    companion object
}
