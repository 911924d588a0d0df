package app.navigation.scenes

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.chat3.ChatEvent
import app.chat3.ChatViewModel
import app.chat3.connection
import app.chat.getChat
import app.flow.continuation.AuthRemoteSource
import auth.GoogleAuthBody
import backend.Chats
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The conversation scene of the started program: its message list is the chat's ItemListContent. */
@RunWith(RobolectricTestRunner::class)
class ConversationSceneTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val base get() = app.route.Route.baseUrl.value

    private fun idOf(client: io.ktor.client.HttpClient): String = runBlocking {
        client.get("$base/v1/users/profile").body<JsonObject>()["data"]!!.jsonObject["id"]!!.jsonPrimitive.content
    }

    /** Job 47: a message sent in the chat shows in the conversation scene's message list. */
    @Test
    fun job47_theSentMessageIsListedInTheConversation() {
        val (koin, token) = startedProgram("scene-a-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peerToken = runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(
                GoogleAuthBody(token = "scene-b-${System.nanoTime()}@mail.example", latitude = 35.7, longitude = 51.4, deviceInfo = Served.device)
            )
        }.data.accessToken!!
        val peer = Served.client(peerToken)
        val myId = idOf(me)
        val peerId = idOf(peer)
        runBlocking {
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        // The signed-in profile as the home screen loads it (the admin chat is stamped with its creation time).
        koin.get<app.chat.AccountStateStore>().profileStateFlow.value = app.profile3.ProfileModel(id = myId, createdAt = "2026-01-01T00:00:00Z")
        val viewModel = koin.get<ChatViewModel> { parametersOf(peerId, null) }
        awaitOnMain { viewModel.chatDependencies.connection.socket.state.value == app.realtime.ConnectedState }
        compose.setContent { Conversation(viewModel, {}, {}, {}) }

        viewModel.onEvent(ChatEvent.InputChanged(TextFieldValue("hello there")))
        viewModel.onEvent(ChatEvent.Send)
        awaitOnMain { Chats.messages.any { it.user == myId && it.message == "hello there" } }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("hello there").fetchSemanticsNodes().isNotEmpty() }
        // The connection's own job (the admin chat, a second after it opens) ends before the next test's program starts.
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }
}
