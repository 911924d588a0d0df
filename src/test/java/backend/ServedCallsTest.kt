package backend

import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.chat.DeviceDataRepository
import app.chat.getChat
import app.chat.messageByRemoteId
import app.chat.remote.ChatApi
import app.chat3.ChatFetcher
import app.chat2.ChatViewModel
import app.chat2.NavigateToUserChat
import app.chat2.UpdateIMRequest
import app.profile3.InstantMessageStatus
import app.realtime.ConnectedState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Calls the started program makes that no other test reaches, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServedCallsTest {
    @After
    fun stop() = stopKoin()

    /**
     * Job 46: accepting a message request on the chats tab ("update-instant-message") opens a chat
     * with its sender on the server, and the tab goes to that user's chat.
     */
    @Test
    fun acceptingAMessageRequestOpensTheChatWithItsSender() {
        val email = "im-answer-${System.nanoTime()}@mail.example"
        val (koin, _) = startedProgram(email)
        runBlocking { koin.get<DeviceDataRepository>().fetchAll() }
        val askerEmail = "im-asker-${System.nanoTime()}@mail.example"
        Served.user(askerEmail)
        val (me, asker) = db { users[byEmail[email]!!]!! to users[byEmail[askerEmail]!!]!! }
        db { asker.balance = 25 }
        Chats.handle(asker, "instant-message", buildJsonObject { put("endUser", me.id) })
        val request = db { Chats.requests.first { it.user == asker.id } }
        val viewModel = koin.get<ChatViewModel>()
        val effects = mutableListOf<Any>()
        viewModel.viewModelScope.launch { viewModel.effects.collect { effects += it } }
        // The connection's own jobs (reactions, then the admin chat) end before the answer.
        awaitOnMain { koin.get<ChatRepository>().database.getChat("****AdminChat****") != null }

        viewModel.onEvent(UpdateIMRequest(request.id, asker.id, InstantMessageStatus.Approved))
        awaitOnMain { effects.isNotEmpty() }

        assertEquals(listOf<Any>(NavigateToUserChat(asker.id)), effects)
        assertEquals(1, request.status)
        assertNotNull(db { Chats.roomOf(me.id, asker.id) })
    }

    /** Job 47: a chat the app holds no row for (its new-chat event missed) is asked for with "get-chat" when opened, and stored. */
    @Test
    fun aChatNotStoredIsFetchedWhenOpened() {
        val email = "get-chat-${System.nanoTime()}@mail.example"
        val (koin, _) = startedProgram(email)
        val repository = koin.get<ChatRepository>()
        runBlocking { koin.get<DeviceDataRepository>().fetchAll() }
        koin.get<ChatApi>().socket.connect()
        awaitOnMain { koin.get<ChatApi>().socket.state.value == ConnectedState }
        val other = Backend.seedUserIds().first()
        val room = db { ChatRoom(id(), listOf(byEmail[email]!!, other), now()).also { Chats.rooms[it.id] = it } }

        runBlocking { ChatFetcher(repository).fetch(room.id).first() }
        awaitOnMain { repository.database.getChat(room.id) != null }

        assertEquals(other, repository.database.getChat(room.id)?.endUserId)
    }

    /**
     * Job 46: accepting a request from someone already chatted with loads that chat's messages
     * from the server ("get-chat-messages") into the store, before the tab goes to the chat.
     */
    @Test
    fun acceptingAMessageRequestLoadsTheChatsMessages() {
        val email = "im-older-${System.nanoTime()}@mail.example"
        val (koin, _) = startedProgram(email)
        runBlocking { koin.get<DeviceDataRepository>().fetchAll() }
        val askerEmail = "im-older-asker-${System.nanoTime()}@mail.example"
        Served.user(askerEmail)
        val (me, asker) = db { users[byEmail[email]!!]!! to users[byEmail[askerEmail]!!]!! }
        db { asker.balance = 25 }
        val said = db {
            val room = ChatRoom(id(), listOf(asker.id, me.id), now()).also { Chats.rooms[it.id] = it }
            Msg(id(), room.id, asker.id, "1", 0, "hello", null, null, null).also {
                Chats.messages += it
                Chats.messages += Msg(id(), room.id, asker.id, "2", 0, "bye", null, null, null)
            }
        }
        Chats.handle(asker, "instant-message", buildJsonObject { put("endUser", me.id) })
        val request = db { Chats.requests.first { it.user == asker.id } }
        val repository = koin.get<ChatRepository>()
        val viewModel = koin.get<ChatViewModel>()
        val effects = mutableListOf<Any>()
        viewModel.viewModelScope.launch { viewModel.effects.collect { effects += it } }
        awaitOnMain { repository.database.getChat("****AdminChat****") != null }
        assertNull(runBlocking { repository.database.messageByRemoteId(said.id).first() })

        viewModel.onEvent(UpdateIMRequest(request.id, asker.id, InstantMessageStatus.Approved))
        awaitOnMain { effects.isNotEmpty() }

        assertEquals("hello", runBlocking { repository.database.messageByRemoteId(said.id).first() }?.message)
    }
}
