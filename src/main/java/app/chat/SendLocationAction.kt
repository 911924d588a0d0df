/*
 * Saves a chat message built from a draft, but only when text is present. The message carries the
 * sticker body, chat key and author, plus a Coordinates value made from the sticker model's file
 * name and id.
 */
package app.chat

import app.chat.ChatRepository
import app.serialization.Coordinates
import app.serialization.StickerModel
import app.ui.screen.AlertCards
import app.ui.screen.buildMessageFromDraft
import chat.message.dto.StickerBodyDto

class SendLocationAction(
    private val text: String?,
    private val owner: ChatRepository,
    private val location: StickerBodyDto,
    private val coordinates: StickerModel,
    private val chatKey: String,
    private val author: String,
) {

    suspend fun send() {
        // When text is null, send returns without writing anything to the database.
        text?.let {
            owner.database.saveMessage(
                AlertCards.buildMessageFromDraft(
                    detail = it,
                    chatId = chatKey,
                    hostURL = location,
                    location = author,
                    url = Coordinates(coordinates.fileName, coordinates.id)
                )
            )
        }
    }
}
