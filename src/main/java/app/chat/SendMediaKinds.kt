/*
 * Calls the database's message status update once for image and once for voice media, in that
 * order.
 */
package app.chat

import app.serialization.MediaKind

internal suspend fun ChatRepository.sendMediaKinds() {

    database.apply {
        updateMessageStatus(MediaKind.IMAGE)
        updateMessageStatus(MediaKind.VOICE)
    }
}
