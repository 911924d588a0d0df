package app.chat3

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.navigation.scenes.Conversation
import app.chat.getChat
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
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

/** A voice message in the started program's conversation scene: its play button (ProfileScreenContent) plays it; the recording bar counts its seconds. */
@RunWith(RobolectricTestRunner::class)
class VoiceMessageSceneTest {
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

    /** Job 52: the peer's voice message shows its play button in the conversation; a tap plays its file. With none of my own left, recording opens the limit dialog. */
    @Test
    fun job52_aVoiceMessagesPlayButtonPlaysIt() {
        val (koin, token) = startedProgram("scene-v-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peer = Served.client(runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(
                GoogleAuthBody(token = "scene-w-${System.nanoTime()}@mail.example", latitude = 35.7, longitude = 51.4, deviceInfo = Served.device)
            )
        }.data.accessToken!!)
        val myId = idOf(me)
        val peerId = idOf(peer)
        runBlocking {
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        koin.get<app.chat.AccountStateStore>().profileStateFlow.value = app.profile3.ProfileModel(id = myId, createdAt = "2026-01-01T00:00:00Z")
        val viewModel = koin.get<ChatViewModel> { parametersOf(peerId, null) }
        awaitOnMain { viewModel.chatDependencies.connection.socket.state.value == app.realtime.ConnectedState }
        compose.setContent { Conversation(viewModel, {}, {}, {}) }
        viewModel.onEvent(ChatEvent.InputChanged(TextFieldValue("hello there")))
        viewModel.onEvent(ChatEvent.Send)
        awaitOnMain { Chats.messages.any { it.user == myId && it.message == "hello there" } }
        runBlocking {
            peer.get("$base/v1/users/rewards/daily/claim")
            peer.submitFormWithBinaryData("$base/v1/chats/file/message", formData {
                append("file", ByteArray(800) { 1 }, Headers.build {
                    append(HttpHeaders.ContentType, "audio/mp4")
                    append(HttpHeaders.ContentDisposition, "filename=\"voice.m4a\"")
                })
                append("endUser", myId)
                append("clientRequestId", "9102")
            })
        }
        val voice = Chats.messages.first { it.user == peerId && it.type == Chats.VOICE }

        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("profile").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("profile").onFirst().performClick()
        awaitOnMain { viewModel.player.publicState.value.id == voice.id }
        org.junit.Assert.assertEquals(voice.id, viewModel.player.publicState.value.id)
        // With no voice messages left, the record button (the microphone granted) opens the limit dialog (the store sheet) over the conversation.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        compose.onNodeWithContentDescription("record").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(runBlocking { org.jetbrains.compose.resources.getString(core.Strings.thirdTabTitle) }).fetchSemanticsNodes().isNotEmpty() }
        viewModel.player.release()
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }
}
