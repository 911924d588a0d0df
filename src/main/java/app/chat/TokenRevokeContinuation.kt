/*
 * Hands the message carried by a message event to the database's remote-message save.
 */
package app.chat

import app.chat.dto.MessageEvent

internal suspend fun ChatRepository.tokenRevokeContinuation(event: MessageEvent) {

    database.saveRemoteMessage(event.message, false)
}
