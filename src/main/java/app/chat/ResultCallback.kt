package app.chat

import app.download.SessionDataSource as SessionProvider
import app.chat.database.ChatEntity
import app.chat.response.ChatResponse
import app.mapper.toChatEntity
import kotlinx.coroutines.runBlocking
import org.koin.mp.KoinPlatform
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Stores the loaded chat and resumes [continuation] with it,
 * keyed by the first member that is not the current user.
 */
internal fun ChatRepository.chatResultCallback(
    continuation: Continuation<ChatEntity>
): (ChatResponse) -> Unit = { result ->
    val session = KoinPlatform.getKoin().get<SessionProvider>()
    val chat = result.data
    runBlocking { database.saveChatDetails(chat) }

    val otherMember = chat.members.firstOrNull { it.id != session.accountStore.getProfile().id }
    continuation.resume(chat.toChatEntity(otherMember?.id ?: ""))
}
