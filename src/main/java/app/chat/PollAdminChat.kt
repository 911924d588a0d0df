/*
 * After a one-second delay, fetches the newest chats over the socket client. Only when that
 * returns a RequestHolder does it seed a local admin chat built from the current profile and save
 * the returned chat list.
 */
package app.chat

import app.admin.toAdminChatMessage
import app.download.SessionDataSource as SessionProvider
import app.chat.dto.ChatListOrder
import app.chat.model.ChatPage
import app.network.ChatDefaults
import app.result.RequestHolder as ResultValue
import kotlinx.coroutines.delay
import app.chat.remote2.ChatListResponseDto
import org.koin.mp.KoinPlatform

/**
 * Loads the newest chats, creates the admin chat when it's missing
 * and stores the loaded chats.
 */
internal suspend fun ChatRepository.pollAdminChat() {

    delay(1000)
    val response = socketClient.getChats(null, ChatListOrder.Newer, 30)

    // Any other result type returns early, so neither the admin chat nor the list is written.
    if (response !is ResultValue) return

    if (database.getChat("****AdminChat****") == null) {
        val profile = KoinPlatform.getKoin().get<SessionProvider>().accountStore.getProfile()
        database.saveChat(
            ChatPage(
                ChatDefaults.ADMIN_NAME.value(),
                profile.createdAt,
                profile.id
            ).toAdminChatMessage(1)
        )
    }

    (response.data as ChatListResponseDto?)?.data?.chats?.let { database.saveChats(it) }
}
