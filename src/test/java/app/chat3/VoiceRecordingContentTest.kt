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
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.ui.test.onFirst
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

/** The chat screen's body (VoiceRecordingContent) over the started program's chat view model. */
@RunWith(RobolectricTestRunner::class)
class VoiceRecordingContentTest {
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

    /** Job 53: the chat's attachment panel shows while the attach menu is open; its close button, or a granted camera permission, closes it. */
    @Test
    fun job53_theAttachmentPanelShowsAndItsCloseButtonClosesIt() {
        val (koin, token) = startedProgram("panel-a-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peer = Served.client(runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(
                GoogleAuthBody(token = "panel-b-${System.nanoTime()}@mail.example", latitude = 35.7, longitude = 51.4, deviceInfo = Served.device)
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
        compose.setContent {
            val state = viewModel.state.collectAsState()
            val holder = remember { mutableStateOf(state.value) }
            holder.value = state.value
            VoiceRecordingContent(
                null, holder, ChatActions(viewModel), remember { mutableStateOf(Size.Zero) }, MutableSharedFlow(), MutableSharedFlow(),
                koin.get(), { if (it is ViewAction) viewModel.handleEvent(it) else viewModel.onEvent(it) }, rememberCoroutineScope(),
                viewModel.tracker, remember { mutableStateOf(null) }, LocalDensity.current, koin.get(),
            )()
        }

        viewModel.onEvent(ChatEvent.ShowAttachMenu)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("close").fetchSemanticsNodes().isNotEmpty() }
        org.junit.Assert.assertTrue(viewModel.getUiState().showAddPhoto)
        compose.onNodeWithContentDescription("close").performClick()
        compose.waitUntil(5_000) { !viewModel.getUiState().showAddPhoto }
        org.junit.Assert.assertFalse(viewModel.getUiState().showAddPhoto)
        // The camera button asks for the system camera permission: once granted, the panel closes.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        viewModel.onEvent(ChatEvent.ShowAttachMenu)
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("camera").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("camera").performClick()
        compose.waitForIdle()
        compose.waitUntil(5_000) { !viewModel.getUiState().showAddPhoto }
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }
}
