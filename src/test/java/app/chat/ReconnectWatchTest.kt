package app.chat

import app.profile3.ProfileModel
import app.realtime.ConnectedState
import app.realtime.DisconnectedState
import app.realtime.SocketClient
import app.sync2.ChatSyncStore
import backend.startedProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The chat repository's connection watcher (ConnectCoroutine) in the started program: the first
 * connection clears the ready flag and syncs the chat list; a connection that comes back after a drop
 * is handed on as the reconnect.
 */
@RunWith(RobolectricTestRunner::class)
class ReconnectWatchTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
    }

    private fun eventually(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out")
            Thread.sleep(50)
        }
    }

    @Test
    fun theFirstConnectionSyncsAndAReconnectIsHandedOn() = runBlocking {
        val (koin, _) = startedProgram("reconnect-${System.nanoTime()}@mail.example")
        // The signed-in profile as the home screen loads it (the chat-list sync stamps the admin chat with its creation time).
        koin.get<AccountStateStore>().profileStateFlow.value = ProfileModel(id = "me", createdAt = "2026-01-01T00:00:00Z")
        val repository = koin.get<ChatRepository>()
        val socket = koin.get<SocketClient>()
        scope.launch { ConnectCoroutine(repository).invoke() }

        socket.connect()
        eventually { !repository.isSocketReady }
        assertFalse(repository.isSocketReady)
        // The chat-list sync waits on its answers over the socket: the drop comes once it is done.
        val store = koin.get<ChatSyncStore>()
        eventually { runBlocking { store.getChat("****AdminChat****") } != null }
        Thread.sleep(1_500)

        val reconnect = scope.async { repository.outgoingMessagesFlow.first() }
        val dropped = socket.socket!!
        dropped.disconnect()
        eventually { socket.state.value == DisconnectedState }
        socket.connect()

        assertEquals(ConnectedState, withTimeout(15_000) { reconnect.await() })
    }
}
