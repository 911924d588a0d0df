/*
 * Serializable envelope wrapping a list of ReactionDto entries with event, type, success and
 * message fields, all required when decoding since none has a default.
 */
package reaction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.message.reaction.ReactionListResponseDto")
data class ReactionListResponseDto(
    val eventName: String,
    val responseType: String,
    val success: Boolean,
    val message: String,
    val data: List<ReactionDto>
) {
    companion object
}
