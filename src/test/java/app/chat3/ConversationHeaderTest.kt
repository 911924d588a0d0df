package app.chat3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.chat.getChat
import app.flow.continuation.AuthRemoteSource
import app.navigation.scenes.Conversation
import auth.GoogleAuthBody
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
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

/** The chat's header in the started program: the peer's stored profile, loaded as the peer id is set. */
@RunWith(RobolectricTestRunner::class)
class ConversationHeaderTest {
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

    /** Job 47: opening a chat with a peer who has no photo shows the peer's name in the header. */
    @Test
    fun job47_aPeerWithoutAPhotoIsNamedInTheHeader() {
        val (koin, token) = startedProgram("header-a-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peer = Served.client(runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(
                GoogleAuthBody(token = "header-b-${System.nanoTime()}@mail.example", latitude = 35.7, longitude = 51.4, deviceInfo = Served.device)
            )
        }.data.accessToken!!)
        val idOf = { client: io.ktor.client.HttpClient ->
            runBlocking { client.get("$base/v1/users/profile").body<JsonObject>()["data"]!!.jsonObject["id"]!!.jsonPrimitive.content }
        }
        val myId = idOf(me)
        val peerId = idOf(peer)
        runBlocking {
            peer.put("$base/v1/users/profile") { setBody(buildJsonObject { put("viewName", "Shirin"); put("gender", 2); put("lookingFor", 1) }) }
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        val viewModel = koin.get<ChatViewModel> { parametersOf(peerId, null) }
        compose.setContent { Conversation(viewModel, {}, {}, {}) }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Shirin").fetchSemanticsNodes().isNotEmpty() }
        // The connection's own job (the admin chat, a second after it opens) ends before the next test's program starts.
        awaitOnMain { viewModel.chatDependencies.connection.socket.state.value == app.realtime.ConnectedState }
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }
}
