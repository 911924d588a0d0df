package app.chat

import auth.contract.SessionProvider
import app.chat.database.ChatEntity
import app.chat.response.ChatResponse
import app.mapper.toChatEntity
import app.visitor.VisitorData
import app.visitor.VisitorIdSuccess
import app.visitor.VisitorRepository
import app.visitor.remote.VisitorIdResponse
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

/**
 * Resumes [continuation] with the received visitor data and caches it.
 * Visitor id and confidence are only kept when no error was reported.
 */
internal fun VisitorRepository.visitorIdCallback(
    continuation: Continuation<VisitorIdSuccess>
): (VisitorIdResponse) -> Unit = { visitorIdResponse ->
    val error = visitorIdResponse.errorMessage
    val data = VisitorData(
        if (error == null) visitorIdResponse.visitorId else null,
        if (error == null) visitorIdResponse.confidence.score.toString() else null,
        error
    )
    continuation.resume(VisitorIdSuccess(data))
    visitorData = data
}
