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
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasStateDescription
import app.generated.resources.voiceMessage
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

    private class Opened(val koin: org.koin.core.Koin, val myId: String, val peerId: String, val peer: io.ktor.client.HttpClient)

    /**
     * From the start, as [job47_aMessageSentInTheOpenedConversationShows] goes: a match whose message
     * "hello from the match" made our chat, opened from the chat list; [setUp] first gives my account
     * what the test needs on the server.
     */
    private fun openedConversation(name: String, setUp: backend.User.() -> Unit = {}): Opened {
        val email = "$name-a-${System.nanoTime()}@mail.example"
        runBlocking { app.flow.continuation.AuthRemoteSource(Served.client()).requestGoogleLogin(auth.GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        db { users.values.single { it.email == email }.setUp() }
        val (koin, token) = landedProgram(email)
        val myId = idOf(Served.client(token))
        val peer = Served.user("$name-b-${System.nanoTime()}@mail.example")
        val peerId = idOf(peer)
        runBlocking {
            Served.client(token).post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        db { with(Chats) { post(users[peerId]!!, myId, Chats.MESSAGE, "${System.currentTimeMillis()}", "hello from the match", null, null, null) } }
        compose.clickLandingRow(LandingRows.CHATS)
        compose.awaitScene(koin, "app.chat2.ChatViewModel")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from the match", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("hello from the match", substring = true)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("send").fetchSemanticsNodes().isNotEmpty() }
        return Opened(koin, myId, peerId, peer)
    }

    /** Types [text] in the input bar and sends it; waits for the server's message and for the list to show it. */
    private fun Opened.send(text: String): backend.Msg {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("send").performClick()
        awaitOnMain { Chats.messages.any { it.user == myId && it.message == text } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        return Chats.messages.last { it.user == myId && it.message == text }
    }

    /** Taps the message showing [text], then the option [option] of the options it opens. */
    private fun option(text: String, option: String) {
        compose.onNode(hasText(text) and !hasSetTextAction()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(option).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(option).performClick()
    }

    /** The connection's own job (the admin chat, a second after it opens) ends before the next test's program starts. */
    private fun Opened.settled() = awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }

    /**
     * Jobs 48 and 49 from the conversation: a tapped message's options reply to the peer's message,
     * edit my message (the input takes its text; the send saves it), copy it (the clipboard) and
     * delete it, each reaching the server.
     */
    @Test
    fun job49_aMessageIsRepliedToEditedCopiedAndDeleted() {
        val chat = openedConversation("graph-options")
        val theirs = Chats.messages.first { it.user == chat.peerId }
        option("hello from the match", "reply")
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("close reply").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(theirs.id, chat.send("a reply").replayMessageId)
        val mine = chat.send("hello there")
        option("hello there", "edit")
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("hello there")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("hello again")
        compose.onNodeWithContentDescription("send").performClick()
        awaitOnMain { mine.edited }
        assertEquals("hello again", mine.message)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello again") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        option("hello again", "copy")
        val clipboard = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals("hello again", clipboard.primaryClip!!.getItemAt(0).text.toString())
        option("hello again", "delete")
        awaitOnMain { mine.deleted }
        assertTrue(mine.deleted)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello again") and !hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        // A message the peer deletes leaves my open conversation too.
        val theirsToo = db { with(Chats) { post(users[chat.peerId]!!, chat.myId, Chats.MESSAGE, "${System.currentTimeMillis()}", "soon gone", null, null, null) } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("soon gone", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        Chats.handle(db { users[chat.peerId]!! }, "delete-message", buildJsonObject { put("messageId", theirsToo.id) })
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("soon gone", substring = true)).fetchSemanticsNodes().isEmpty() }
        chat.settled()
    }

    /** Job 50 from the conversation: a reaction picked on the peer's message is set on the server; the peer's reaction on mine shows on it. */
    @Test
    fun job50_aReactionIsSetAndThePeersShows() {
        val chat = openedConversation("graph-react") { reactionCount = 1 }
        val theirs = Chats.messages.first { it.user == chat.peerId }
        option("hello from the match", "r5.png")
        awaitOnMain { theirs.reactions[chat.myId] == "r5" }
        assertEquals("r5", theirs.reactions[chat.myId])
        val mine = chat.send("hello there")
        Chats.handle(db { users[chat.peerId]!! }, "set-reaction", buildJsonObject { put("messageId", mine.id); put("reactionId", "r1") })
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("r1.png").fetchSemanticsNodes().isNotEmpty() }
        chat.settled()
    }

    /** Job 51 from the conversation: the input bar's sticker button opens the catalogue; a tapped sticker is sent to the peer. */
    @Test
    fun job51_aStickerPickedInThePanelIsSent() {
        val chat = openedConversation("graph-sticker") { stickerCount = 2 }
        compose.onNodeWithContentDescription("sticker").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("st3").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("st3").performClick()
        awaitOnMain { Chats.messages.any { it.user == chat.myId && it.sticker?.id == "st3" } }
        assertEquals(Chats.roomOf(chat.myId, chat.peerId)!!.id, Chats.messages.first { it.sticker?.id == "st3" && it.user == chat.myId }.chat)
        chat.settled()
    }

    /**
     * Job 52 from the conversation: the peer's voice message (a WAV file) plays on its play button;
     * the record button asks for the microphone once and, granted, records; while mine records, its
     * bar counts the seconds, and stopped, what the microphone gave reaches the peer (the host's
     * recorder writes nothing: the test writes the recording's file). The next recording starts at
     * once and counts from 0.
     */
    @Test
    fun job52_aReceivedVoiceMessagePlaysAndARecordedOneIsSent() {
        val chat = openedConversation("graph-voice") { voiceCount = 2 }
        // Ten seconds of silence (16-bit mono at 8 kHz), so it still plays when looked at.
        val wav = java.nio.ByteBuffer.allocate(160_044).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(160_036); put("WAVEfmt ".toByteArray()); putInt(16)
            putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(160_000)
        }.array()
        // The peer's voice message, its file stored as the upload route stores it (by name and by message id).
        val theirs = db {
            with(Chats) { post(users[chat.peerId]!!, chat.myId, Chats.VOICE, "9201", null, "peer-voice.wav" to 1L, null, null) }.also { m ->
                files["chat/file/peer-voice.wav"] = backend.StoredFile(wav, "audio/wav")
                files["chat/file/${m.id}"] = files["chat/file/peer-voice.wav"]!!
            }
        }
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("profile").fetchSemanticsNodes().isNotEmpty() }
        // The host's audio track takes the whole file at once, so playback may end between two
        // looks: every state the player passes through is watched from before the tap.
        val voicePlayer = chat.koin.get<player.MediaPlayerController>()
        var playing: player.TrackState? = null
        val watch = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            voicePlayer.publicState.collect { if (playing == null && it.playerState == player.PlayerState.Playing) playing = it }
        }
        compose.onNodeWithContentDescription("profile").performClick()
        awaitOnMain(60_000) { playing != null }
        watch.cancel()
        assertEquals(theirs.id, playing?.id)
        voicePlayer.release()

        // The system asks for the microphone (the shell's permission request); the user grants it.
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        compose.onNodeWithContentDescription("record").performClick()
        compose.waitForIdle()
        val asked = org.robolectric.Shadows.shadowOf(shell).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        org.robolectric.Shadows.shadowOf(shell.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        shell.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("stop recording").fetchSemanticsNodes().isNotEmpty() }
        // The composition's time is the test's clock (its effects' delays run on it).
        compose.mainClock.advanceTimeBy(3_500)
        val voiceMessage = runBlocking { getString(Res.string.voiceMessage) }
        compose.onNodeWithText("$voiceMessage 3").assertExists()
        chat.koin.get<player.AudioRecorder>().outputFile!!.writeBytes(wav)
        compose.onNodeWithContentDescription("stop recording").performClick()
        awaitOnMain { Chats.messages.any { it.user == chat.myId && it.type == Chats.VOICE } }
        assertTrue(Chats.messages.any { it.user == chat.myId && it.type == Chats.VOICE })

        // The next recording starts without asking again and counts from 0.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("record").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("record").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("stop recording").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(1_500)
        compose.onNodeWithText("$voiceMessage 1").assertExists()
        assertTrue(asked === org.robolectric.Shadows.shadowOf(shell).lastRequestedPermission)
        compose.onNodeWithContentDescription("cancel recording").performClick()
        chat.settled()
    }

    /** Job 54 from the conversation: the peer's read receipt (message-seen) shows on my message as read. */
    @Test
    fun job54_thePeersReadReceiptShowsOnMyMessage() {
        val chat = openedConversation("graph-seen")
        chat.send("hello there")
        compose.onNode(hasStateDescription("sent")).assertExists()
        Chats.handle(db { users[chat.peerId]!! }, "message-seen", buildJsonObject { put("chatId", Chats.roomOf(chat.myId, chat.peerId)!!.id) })
        compose.waitUntil(10_000) { compose.onAllNodes(hasStateDescription("read")).fetchSemanticsNodes().isNotEmpty() }
        chat.settled()
    }

    /** Job 47: a chat opened from the chat list shows the chat screen; a text typed and sent there is sent and listed below the older one. */
    @Test
    fun job47_aMessageSentInTheOpenedConversationShows() {
        val chat = openedConversation("graph-chat")
        // The chat's notice (AnimatedVisibilityContent) shows above the messages.
        compose.onNodeWithText(runBlocking { getString(Res.string.notice) }).assertExists()
        val sent = chat.send("hello there")
        assertTrue(Chats.rooms[sent.chat]!!.users.contains(chat.peerId))
        // Both messages show once the list has taken the sent one in (its pages are loaded anew).
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from the match")).fetchSemanticsNodes().isNotEmpty() }
        // The newer message is drawn below the older one (the list is laid out from its bottom).
        assertTrue(compose.onNode(hasText("hello there") and !hasSetTextAction()).getBoundsInRoot().top > compose.onNodeWithText("hello from the match").getBoundsInRoot().top)
        chat.settled()
    }

    /** Job 53: in the opened conversation, a photo picked through the attach panel goes through the crop to its page, whose send puts it in the chat for the peer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job53_aPhotoPickedInTheConversationIsSent() {
        val chat = openedConversation("graph-photo")
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("attach").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("attach").performClick()
        val image = runBlocking { getString(Res.string.image) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText(image).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(image).performClick()
        answerPicker(shell, pictureFile("chat.png", 800, 600))
        cropAsAUser { done -> awaitOnMain(20_000) { compose.mainClock.advanceTimeBy(100); done() } }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("send photo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("send photo").performClick()
        awaitOnMain { Chats.messages.any { it.user == chat.myId && it.type == Chats.IMAGE } }
        val photo = Chats.messages.first { it.user == chat.myId && it.type == Chats.IMAGE }
        assertTrue(Chats.rooms[photo.chat]!!.users.contains(chat.peerId))
        val sent = runBlocking { chat.peer.get("$base/v1/files/chat/file/${photo.file!!.first}").body<ByteArray>() }
        assertEquals("RIFF", String(sent, 0, 4))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("send photo").fetchSemanticsNodes().isEmpty() }
        chat.settled()
    }
}
