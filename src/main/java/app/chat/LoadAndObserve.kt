package app.chat

import app.chat.database.ChatEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with the stored chat, if any,
 * and then requests the chat from the server.
 */
internal suspend fun ChatRepository.loadAndObserve(
    id: String,
    continuation: Continuation<ChatEntity>
) {

    // A stored chat is delivered before the server request starts.
    database.getChat(id)?.let { continuation.resume(it) }

    api.getChatWithId(id, chatResultCallback(continuation)) { }
}
