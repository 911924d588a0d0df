package app.sync2

import app.chat.database.ChatEntity
import app.chat.database.MessageQuery
import app.chat.remote2.ChatDto
import app.core.ApiService
import app.profile3.ProfileModel
import app.sync.ProfileSyncer
import backend.AppDb
import chat.message.dto.MessageDto
import chat.message.dto.MessageUnpopulatedDto
import io.ktor.client.HttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.PrivateProfileLiteDto
import profile.PublicProfileLiteDto

@RunWith(RobolectricTestRunner::class)
class ChatSyncStoreTest {
    private val db = AppDb()
    private val components = db.components
    private val syncer = ProfileSyncer(components)
    private val store = ChatSyncStore(
        components, ApiService(), syncer, db.session(db.deviceData(app.coroutine.ApiService(HttpClient()), syncer)),
    )

    @After
    fun close() = db.close()

    private fun chatRow() = components.chatSummaryQueries.findChatById("c1").executeAsOne()

    private fun user(id: String, name: String) =
        PrivateProfileLiteDto(id = id, publicData = PublicProfileLiteDto(lookingFor = 1, viewName = name))

    @Test
    fun aMessageWrittenThroughTheStoreIsReadBackAndShownInTheChatSummary() {
        components.chatSummaryQueries.insertChat(
            ChatEntity("c1", "u2", 0, 1, null, null, null, null, null, null, 0, "2026-01-01T00:00:00Z", "2026-01-01T00:00:00Z", 0)
        )
        store.saveMessageEntity(
            MessageDto(
                id = "m1", user = "u2", clientRequestId = "7", chatId = "c1", createdAt = "2026-01-02T10:00:00Z",
                edited = false, message = "hi there", reactions = emptyList(), seen = false, type = 0,
                updatedAt = "2026-01-02T10:00:00Z",
            ),
            true,
        )

        val stored = MessageQuery(store.chatQueries, "c1", { c -> c.getString(1) to c.getString(9) }, 0).executeAsOne()
        assertEquals("m1" to "hi there", stored)
        val chat = chatRow()
        assertEquals(listOf<Any?>("m1", "hi there", "u2", 1L), listOf(chat.lastMessageId, chat.lastMessageText, chat.lastMessageSender, chat.unreadCount))
    }

    @Test
    fun chatsFromTheServerAreStoredWithTheOtherUserAndTheirMembers() {
        db.accounts.profileStateFlow.value = ProfileModel(id = "me")
        store.saveChats(
            listOf(
                ChatDto(
                    id = "c1", users = listOf(user("me", "Me"), user("u2", "Sara")), createdAt = "2026-01-01T00:00:00Z",
                    updatedAt = "2026-01-03T00:00:00Z", unreadCount = 2,
                    lastMessage = MessageUnpopulatedDto(
                        id = "m9", user = "u2", clientRequestId = "9", chatId = "c1", createdAt = "2026-01-03T00:00:00Z",
                        edited = false, message = "see you", reactions = emptyList(), seen = false, type = 0,
                        updatedAt = "2026-01-03T00:00:00Z",
                    ),
                )
            )
        )

        assertEquals(listOf<Any?>("u2", "see you", 2L, 1L), chatRow().let { listOf(it.endUserId, it.lastMessageText, it.unreadCount, it.syncedByServer) })
        assertEquals("c1", store.queryNewestSyncedChat()?.id)
        val members = app.chat.database.UsersInChatQuery(components.usersInChatQueries, "c1", { it.getString(0)!! }, 0).executeAsList()
        assertEquals(listOf("me", "u2"), members.sorted())
    }

    @Test
    fun eachChatFromTheServerKeepsItsOwnLastMessage() {
        db.accounts.profileStateFlow.value = ProfileModel(id = "me")
        fun chat(id: String, messageId: String, requestId: String) = ChatDto(
            id = id, users = listOf(user("me", "Me"), user("u2", "Sara")), createdAt = "2026-01-01T00:00:00Z",
            updatedAt = "2026-01-03T00:00:00Z", unreadCount = 0,
            lastMessage = MessageUnpopulatedDto(
                id = messageId, user = "u2", clientRequestId = requestId, chatId = id, createdAt = "2026-01-03T00:00:00Z",
                edited = false, message = "hi", reactions = emptyList(), seen = false, type = 0,
                updatedAt = "2026-01-03T00:00:00Z",
            ),
        )
        store.saveChats(listOf(chat("c1", "m1", "1"), chat("c2", "m2", "2")))

        fun lastOf(chatId: String) = MessageQuery(store.chatQueries, chatId, { it.getString(1)!! }, 0).executeAsList()
        assertEquals(listOf("m1"), lastOf("c1"))
        assertEquals(listOf("m2"), lastOf("c2"))
    }
}
