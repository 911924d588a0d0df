package app.chat

/**
 * Requests the chat from the server only when it isn't stored yet.
 */
internal suspend fun ChatRepository.observeIfAbsent(
    id: String
) {

    // Any stored chat, even an outdated one, skips the server request.
    if (database.getChat(id) != null) return

    api.getChatWithId(id, { result -> onChatLoaded(result) }) { }
}
