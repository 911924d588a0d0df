package app.navigation.scenes

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import app.generated.resources.Res
import app.generated.resources.notice
import org.jetbrains.compose.resources.getString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.chat.getChat
import app.flow.continuation.AuthRemoteSource
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation2.NavController
import app.route.ChatScreen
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The started program's graph: the chat link opens the conversation, whose input bar sends a message that then shows. */
@RunWith(RobolectricTestRunner::class)
class ConversationGraphTest {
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

    /** Job 47: a chat opened by its link shows the chat screen; a text typed and sent there is sent and listed. */
    @Test
    fun job47_aMessageSentInTheOpenedConversationShows() {
        val (koin, token) = startedProgram("graph-chat-a-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peer = Served.client(runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(
                GoogleAuthBody(token = "graph-chat-b-${System.nanoTime()}@mail.example", latitude = 35.7, longitude = 51.4, deviceInfo = Served.device)
            )
        }.data.accessToken!!)
        val myId = idOf(me)
        val peerId = idOf(peer)
        runBlocking {
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        koin.get<app.chat.AccountStateStore>().profileStateFlow.value = app.profile3.ProfileModel(id = myId, createdAt = "2026-01-01T00:00:00Z")
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also {
                graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it)
            }
            started = true
            navigate(ChatScreen.INSTANCE.route + "?userId=$peerId", null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec?)?.content?.invoke(this, entry, currentComposer, 0) }
                }
            }
        }

        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("send").fetchSemanticsNodes().isNotEmpty() }
        // The chat's notice (AnimatedVisibilityContent) shows above the messages.
        compose.onNodeWithText(runBlocking { getString(Res.string.notice) }).assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("hello there")
        compose.onNodeWithContentDescription("send").performClick()
        awaitOnMain { Chats.messages.any { it.user == myId && it.message == "hello there" && Chats.rooms[it.chat]!!.users.contains(peerId) } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello there") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The connection's own job (the admin chat, a second after it opens) ends before the next test's program starts.
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }
}
