/*
 * Serializable body carrying two string ids, a message id and a reaction id, encoded under those
 * property names.
 */
package reaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.message.reaction.SetReactionBody")
data class SetReactionBody(
    val messageId: String,
    val reactionId: String
) {
    companion object
}
