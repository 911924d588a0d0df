package app.chat

import api.ApiService
import app.chat.remote.ChatApi
import app.chat.remote2.ChatDto
import app.chat.remote2.ChatSettings
import app.sync2.ChatSyncStore
import di.ChatKoin
import profile.PrivateProfileLiteDto

/*
 * The chat load steps (loadAndObserve, observeIfAbsent, chatResultCallback) under the names they
 * call the chat API, the "get-chat" answer and the store by.
 */

/** "get-chat" through the chat API: [onSuccess] gets the decoded answer, [onError] the error envelope or null. */
fun ApiService.getChatWithId(chatId: String, onSuccess: (ChatSettings) -> Unit, onError: (Any?) -> Unit) =
    ChatKoin.koin().get<ChatApi>(ChatApi::class, null, null)
        .getChat(chatId, { onSuccess(it as ChatSettings) }, { onError(it) })

/** The answer's chat (the envelope's data field). */
val ChatSettings.data: ChatDto
    get() = profile

/** The chat's participants. */
val ChatDto.members: List<PrivateProfileLiteDto>
    get() = users

/** A chat the server sent again, stored with its members and last message. */
suspend fun ChatSyncStore.saveChatDetails(chat: ChatDto) = saveSyncResponse(chat)

/** A loaded chat answer, stored as the repository's chat event handler stores one (kind 5). */
internal fun ChatRepository.onChatLoaded(result: ChatSettings) = ChatEventHandler(this, 5).invoke(result)
