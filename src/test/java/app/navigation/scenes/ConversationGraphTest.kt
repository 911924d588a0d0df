package app.navigation.scenes

import androidx.compose.ui.test.hasSetTextAction
import backend.ProgramHost
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.getBoundsInRoot
import app.chat.getChat
import app.generated.resources.Res
import app.generated.resources.notice
import app.generated.resources.image
import backend.Chats
import backend.LandingRows
import backend.Served
import backend.awaitOnMain
import backend.awaitScene
import backend.clickLandingRow
import backend.db
import backend.landedProgram
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.Assert.assertEquals
import org.robolectric.annotation.GraphicsMode
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.compose.ui.test.onAllNodesWithText
import backend.answerPicker
import backend.cropAsAUser
import backend.pictureFile
import backend.awaitOnMain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 46 and 47 from the start: the landing scene's chat-list row lists my chat, whose row opens the conversation, whose input bar sends a message that then shows. */
@RunWith(RobolectricTestRunner::class)
class ConversationGraphTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val base get() = app.route.Route.baseUrl.value

    private fun idOf(client: io.ktor.client.HttpClient): String = runBlocking {
        client.get("$base/v1/users/profile").body<JsonObject>()["data"]!!.jsonObject["id"]!!.jsonPrimitive.content
    }

    /** Job 47: a chat opened from the chat list shows the chat screen; a text typed and sent there is sent and listed below the older one. */
    @Test
    fun job47_aMessageSentInTheOpenedConversationShows() {
        val (koin, token) = landedProgram("graph-chat-a-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peer = Served.user("graph-chat-b-${System.nanoTime()}@mail.example")
        val myId = idOf(me)
        val peerId = idOf(peer)
        runBlocking {
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        // The match's first message, from the other side, makes the chat.
        db { with(Chats) { post(users[peerId]!!, myId, Chats.MESSAGE, "${System.currentTimeMillis()}", "hello from the match", null, null, null) } }

        compose.clickLandingRow(LandingRows.CHATS)
        compose.awaitScene(koin, "app.chat2.ChatViewModel")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from the match", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("hello from the match", substring = true)).performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("send").fetchSemanticsNodes().isNotEmpty() }
        // The chat's notice (AnimatedVisibilityContent) shows above the messages.
        compose.onNodeWithText(runBlocking { getString(Res.string.notice) }).assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("hello there")
        compose.onNodeWithContentDescription("send").performClick()
        awaitOnMain { Chats.messages.any { it.user == myId && it.message == "hello there" && Chats.rooms[it.chat]!!.users.contains(peerId) } }
        // Both messages show once the list has taken the sent one in (its pages are loaded anew).
        compose.waitUntil(10_000) { listOf(hasText("hello there") and !hasSetTextAction(), hasText("hello from the match")).all { compose.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() } }
        // The newer message is drawn below the older one (the list is laid out from its bottom).
        assertTrue(compose.onNode(hasText("hello there") and !hasSetTextAction()).getBoundsInRoot().top > compose.onNodeWithText("hello from the match").getBoundsInRoot().top)
        // The connection's own job (the admin chat, a second after it opens) ends before the next test's program starts.
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }

    /** Job 53: in the opened conversation, a photo picked through the attach panel goes through the crop to its page, whose send puts it in the chat for the peer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job53_aPhotoPickedInTheConversationIsSent() {
        val (koin, token) = landedProgram("graph-photo-a-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peer = Served.user("graph-photo-b-${System.nanoTime()}@mail.example")
        val myId = idOf(me)
        val peerId = idOf(peer)
        runBlocking {
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        db { with(Chats) { post(users[peerId]!!, myId, Chats.MESSAGE, "${System.currentTimeMillis()}", "send me a photo", null, null, null) } }
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()

        compose.clickLandingRow(LandingRows.CHATS)
        compose.awaitScene(koin, "app.chat2.ChatViewModel")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("send me a photo", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("send me a photo", substring = true)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("attach").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("attach").performClick()
        val image = runBlocking { getString(Res.string.image) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(image).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(image).performClick()
        answerPicker(shell, pictureFile("chat.png", 800, 600))
        cropAsAUser { done -> awaitOnMain(20_000) { compose.mainClock.advanceTimeBy(100); done() } }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("send photo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("send photo").performClick()
        awaitOnMain { Chats.messages.any { it.user == myId && it.type == Chats.IMAGE } }
        val photo = Chats.messages.first { it.user == myId && it.type == Chats.IMAGE }
        assertTrue(Chats.rooms[photo.chat]!!.users.contains(peerId))
        val sent = runBlocking { peer.get("$base/v1/files/chat/file/${photo.file!!.first}").body<ByteArray>() }
        assertEquals("RIFF", String(sent, 0, 4))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("send photo").fetchSemanticsNodes().isEmpty() }
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }
}
