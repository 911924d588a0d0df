/*
 * A serializable request body holding one chat id, written under a fixed serial name.
 */
package app.chat.remote2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.GetChatBodyDto")
data class GetChatBodyDto(
    val chatId: String,
)
