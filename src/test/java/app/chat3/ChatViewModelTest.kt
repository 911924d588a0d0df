package app.chat3

import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.balance.ContentState
import app.image.Image2
import app.image.ImageFormat
import app.media.MediaResult
import app.serialization.MessageModel
import app.serialization.ReactionModel
import app.serialization.StickerModel
import backend.Chats
import backend.Served
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import app.flow.continuation.AuthRemoteSource
import app.json.JsonHolder
import auth.GoogleAuthBody
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Jobs 47-53 through the chat screen's view model, from the started program's Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val base get() = app.route.Route.baseUrl.value

    /**
     * The started program's screen runs on until the frames it asked for (the limit sheet's opening)
     * are drawn, so none is left pending for the next test's main looper.
     */
    @After
    fun stop() {
        awaitOnMain(2_000) { false }
        stopKoin()
    }

    private class Chat(val koin: Koin, val me: HttpClient, val myId: String, val peer: HttpClient, val peerId: String)

    /** The program signed in as a new account, matched with a second new account. */
    private fun matched(name: String): Chat {
        val (koin, token) = startedProgram("$name-a-${System.nanoTime()}@mail.example")
        val me = Served.client(token)
        val peer = bearer(runBlocking {
            AuthRemoteSource(Served.client()).requestGoogleLogin(
                GoogleAuthBody(token = "$name-b-${System.nanoTime()}@mail.example", latitude = 35.7, longitude = 51.4, deviceInfo = Served.device)
            )
        }.data.accessToken!!)
        val myId = idOf(me)
        val peerId = idOf(peer)
        runBlocking {
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
            peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        return Chat(koin, me, myId, peer, peerId)
    }

    /** A client of [token] as the app's socket reads it: the bearer token through Ktor's Auth plugin. */
    private fun bearer(token: String) = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json(JsonHolder.json) }
        install(Auth) { bearer { loadTokens { BearerTokens(token, "") } } }
        defaultRequest { contentType(ContentType.Application.Json) }
    }

    private fun idOf(client: HttpClient): String = runBlocking {
        client.get("$base/v1/users/profile").body<JsonObject>()["data"]!!.jsonObject["id"]!!.jsonPrimitive.content
    }

    /** The chat screen's view model for [peerId] or [chatId], once its realtime connection is up. */
    private fun Chat.viewModel(peerId: String?, chatId: String?) = koin.get<ChatViewModel> { parametersOf(peerId, chatId) }.also {
        awaitOnMain { it.chatDependencies.connection.socket.state.value == app.realtime.ConnectedState }
    }

    private fun Chat.sent(text: String) = Chats.messages.firstOrNull { it.user == myId && it.message == text }

    /** Types [text] and sends it; gives the server's message once the view model's list shows it. */
    private fun ChatViewModel.send(chat: Chat, text: String): MessageModel {
        onEvent(ChatEvent.InputChanged(TextFieldValue(text)))
        onEvent(ChatEvent.Send)
        awaitOnMain { chat.sent(text) != null }
        val remoteId = chat.sent(text)!!.id
        return shown { it.remoteId == remoteId }
    }

    /** The first message the view model's paged list shows that matches [match]. */
    private fun ChatViewModel.shown(match: (MessageModel) -> Boolean): MessageModel {
        val presenter = object : PagingDataPresenter<MessageModel>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<MessageModel>) {}
        }
        val screen = CoroutineScope(Dispatchers.Main)
        screen.launch { pager.collectLatest { presenter.collectFrom(it) } }
        awaitOnMain { presenter.snapshot().items.any(match) }
        screen.cancel()
        return presenter.snapshot().items.first(match)
    }

    /** Job 48: a typed text sent to the peer reaches the server as my message in our chat, and the input is cleared. */
    @Test
    fun job48_aTypedTextIsSentToThePeer() {
        val chat = matched("vm-send")
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.send(chat, "hello")
        val message = chat.sent("hello")!!
        assertEquals(Chats.roomOf(chat.myId, chat.peerId)!!.id, message.chat)
        assertEquals("", viewModel.getUiState().input.text())
    }

    /** Job 48: what is typed in a chat is kept as its draft, and opening the chat again puts it back in the input. */
    @Test
    fun job48_theTypedTextIsKeptAsTheChatsDraft() {
        val chat = matched("vm-draft")
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.send(chat, "hello")
        val chatId = viewModel.chatId.value!!
        viewModel.onEvent(ChatEvent.InputChanged(TextFieldValue("see you")))
        awaitOnMain(1_500) { false }
        val reopened = chat.viewModel(null, chatId)
        awaitOnMain { reopened.getUiState().input.text() == "see you" }
        assertEquals("see you", reopened.getUiState().input.text())
    }

    /** Job 47: opening the chat by its id shows the peer's message and marks it seen on the server. */
    @Test
    fun job47_openingAChatShowsThePeersMessageAndReadsIt() {
        val chat = matched("vm-open")
        chat.viewModel(chat.peerId, null).send(chat, "hello")
        val chatId = chat.sent("hello")!!.chat
        val peerSocket = app.realtime.SocketClient(chat.peer)
        peerSocket.connect()
        awaitOnMain { peerSocket.state.value == app.realtime.ConnectedState }
        peerSocket.request(app.realtime.PingEvent("send-message"),
            buildJsonObject { put("clientRequestId", "9001"); put("endUser", chat.myId); put("message", "hi") }.toString(), null)
        awaitOnMain { Chats.messages.any { it.user == chat.peerId && it.message == "hi" } }
        try {
            val viewModel = chat.viewModel(null, chatId)
            assertEquals("hi", viewModel.shown { it.senderUser == chat.peerId }.message)
            awaitOnMain { Chats.messages.first { it.message == "hi" }.seen }
            assertTrue(Chats.messages.first { it.message == "hi" }.seen)
            assertEquals(chatId, viewModel.getUiState().chat?.id)
        } finally {
            peerSocket.resetState()
        }
    }

    /** Job 47: the list's load-more button (LoadMoreMessages) brings the chat's older page from the server into the store the list pages. */
    @Test
    fun job47_theLoadMoreButtonBringsTheOlderMessages() {
        val chat = matched("vm-older")
        for (k in 1..60) backend.db { with(Chats) { post(users[chat.peerId]!!, chat.myId, Chats.MESSAGE, "$k", "older $k", null, null, null) } }
        val chatId = Chats.roomOf(chat.myId, chat.peerId)!!.id
        val viewModel = chat.viewModel(null, chatId)
        viewModel.shown { it.message == "older 60" }
        awaitOnMain(1_000) { false }
        viewModel.handleEvent(LoadMoreMessages)
        val stored = { app.chat.database.MessageQuery(chat.koin.get<app.chat.ChatRepository>().database.chatQueries, chatId, app.chat.database.RowMapper(19), 0, true).executeAsList() }
        awaitOnMain { stored().any { it.message == "older 1" } }
        assertEquals(60, stored().size)
    }

    /** Job 47: the open chat's sync (sync-message, in pages of 30) stores all 35 messages the peer sent while my connection was down, not only its first page. */
    @Test
    fun job47_theSyncStoresEveryMessageSentWhileTheConnectionWasDown() {
        val chat = matched("vm-sync")
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.send(chat, "hello")
        val chatId = viewModel.chatId.value!!
        val socket = viewModel.chatDependencies.connection.socket
        socket.resetState()
        for (k in 1..35) backend.db { with(Chats) { post(users[chat.peerId]!!, chat.myId, Chats.MESSAGE, "${9100 + k}", "new $k", null, null, null) } }
        viewModel.chatDependencies.connection.connect()
        awaitOnMain { socket.state.value == app.realtime.ConnectedState }
        runBlocking { viewModel.messagePager.worker!!.syncMessages() }
        val stored = app.chat.database.MessageQuery(chat.koin.get<app.chat.ChatRepository>().database.chatQueries, chatId, app.chat.database.RowMapper(19), 0, true).executeAsList()
        assertEquals(35, stored.count { it.message?.startsWith("new ") == true })
    }

    /** Job 49: my message, edited in the input and sent again, is edited on the server; deleting it deletes it there. */
    @Test
    fun job49_myMessageIsEditedThenDeleted() {
        val chat = matched("vm-edit")
        val viewModel = chat.viewModel(chat.peerId, null)
        val message = viewModel.send(chat, "hello")
        val remote = Chats.messages.first { it.id == message.remoteId }
        viewModel.handleEvent(ShowMessageEditBox(message))
        assertEquals("hello", viewModel.getUiState().input.text())
        viewModel.onEvent(ChatEvent.InputChanged(TextFieldValue("hello again")))
        viewModel.onEvent(ChatEvent.Send)
        awaitOnMain { remote.edited }
        assertEquals("hello again", remote.message)
        viewModel.onEvent(ChatEvent.DeleteMessage(message))
        awaitOnMain { remote.deleted }
        assertTrue(remote.deleted)
    }

    /** Job 50: a reaction put on a message is set on the server. */
    @Test
    fun job50_aReactionIsSetOnTheMessage() {
        val chat = matched("vm-react")
        runBlocking { chat.me.get("$base/v1/users/rewards/daily/claim") }
        val viewModel = chat.viewModel(chat.peerId, null)
        val message = viewModel.send(chat, "hello")
        viewModel.handleEvent(SetReaction(message.remoteId!!, ReactionModel("r4", null, "r4.png", false, "", "", 0)))
        val remote = Chats.messages.first { it.id == message.remoteId }
        awaitOnMain { remote.reactions[chat.myId] == "r4" }
        assertEquals("r4", remote.reactions[chat.myId])
    }

    /** Job 53: a captured photo goes up to the peer as an image message of our chat. */
    @Test
    fun job53_aCapturedPhotoIsSentAsAnImage() {
        val chat = matched("vm-photo")
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.send(chat, "hello")
        val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + ByteArray(3000) { 7 }
        viewModel.onEvent(ChatEvent.ImageCaptured(MediaResult.Success(Image2(photo, ImageFormat.WEBP, 10, 10))))
        awaitOnMain { Chats.messages.any { it.user == chat.myId && it.type == Chats.IMAGE } }
        val image = Chats.messages.first { it.user == chat.myId && it.type == Chats.IMAGE }
        assertEquals(Chats.roomOf(chat.myId, chat.peerId)!!.id, image.chat)
        assertTrue(photo.contentEquals(runBlocking { chat.me.get("$base/v1/files/chat/file/${image.file!!.first}").body<ByteArray>() }))
    }

    /** Job 53: a gallery photo's preview, once confirmed, goes up to the peer as an image message and the preview closes. */
    @Test
    fun job53_aPreviewedPhotoIsSentOnConfirming() {
        val chat = matched("vm-preview")
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.send(chat, "hello")
        val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE1.toByte()) + ByteArray(2000) { 9 }
        viewModel.handleEvent(ShowStickerAction(app.image.ImageData(Image2(photo, ImageFormat.WEBP, 10, 10))))
        awaitOnMain { Chats.messages.any { it.user == chat.myId && it.type == Chats.IMAGE } }
        val image = Chats.messages.first { it.user == chat.myId && it.type == Chats.IMAGE }
        assertEquals(Chats.roomOf(chat.myId, chat.peerId)!!.id, image.chat)
        assertTrue(photo.contentEquals(runBlocking { chat.me.get("$base/v1/files/chat/file/${image.file!!.first}").body<ByteArray>() }))
        assertEquals(false, viewModel.getUiState().showMessagePreview)
    }

    /** Job 52: with a voice message left, what the recorder hands over when it stops goes up to the peer as a voice message. */
    @Test
    fun job52_aFinishedRecordingIsSentAsAVoiceMessage() {
        val chat = matched("vm-record")
        runBlocking { chat.me.get("$base/v1/users/rewards/daily/claim") }
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.send(chat, "hello")
        awaitOnMain { chat.koin.launched() }
        val accounts = chat.koin.get<app.chat.AccountStateStore>()
        accounts.profileStateFlow.value = (accounts.profileStateFlow.value as app.profile3.ProfileModel).copy(inventory = inventory.InventoryModel(1, 0, 0))
        awaitOnMain { viewModel.getUiState().profile.limits.voiceMessages > 0 }
        viewModel.onEvent(ChatEvent.StartRecording)
        awaitOnMain { viewModel.playbackState.resultCallback != null }
        // The recorder's state reaches the chat state (ApplyStateCoroutine), which shows the recording bar.
        awaitOnMain { viewModel.getUiState().voiceRecordState == player.VoiceRecordState.Recording }
        val recording = ByteArray(1500) { 3 }
        viewModel.playbackState.resultCallback!!.invoke(recording)
        awaitOnMain { Chats.messages.any { it.user == chat.myId && it.type == Chats.VOICE } }
        val voice = Chats.messages.first { it.user == chat.myId && it.type == Chats.VOICE }
        assertEquals(Chats.roomOf(chat.myId, chat.peerId)!!.id, voice.chat)
        assertTrue(recording.contentEquals(runBlocking { chat.me.get("$base/v1/files/chat/file/${voice.file!!.first}").body<ByteArray>() }))
    }

    /** Job 52: with no voice messages left, recording does not start and the limit dialog opens. */
    @Test
    fun job52_noVoiceMessagesLeftKeepsTheRecorderStopped() {
        val chat = matched("vm-voice")
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.onEvent(ChatEvent.StartRecording)
        awaitOnMain(1_000) { false }
        assertEquals(player.VoiceRecordState.Stopped, viewModel.playbackState.publicState.value)
        assertEquals(true, chat.koin.get<ContentState>().visibleFlow.value)
    }

    /** Job 51: with no stickers left the sticker sheet closes onto the limit dialog and nothing is sent. */
    @Test
    fun job51_aStickerWithNoneLeftOpensTheLimitDialog() {
        val chat = matched("vm-sticker")
        val viewModel = chat.viewModel(chat.peerId, null)
        viewModel.onEvent(ChatEvent.ShowStickerSheet)
        viewModel.onEvent(ChatEvent.SendSticker(StickerModel("st1", "st1.png", 0)))
        assertEquals(false, viewModel.getUiState().showStickers)
        assertEquals(true, chat.koin.get<ContentState>().visibleFlow.value)
        assertTrue(Chats.messages.none { it.user == chat.myId })
    }

    /** Job 52: a voice message the peer sent is played: an ExoPlayer streams its file from the server. */
    @Test
    fun job52_aVoiceMessageIsPlayedFromItsFile() {
        val chat = matched("vm-play")
        chat.viewModel(chat.peerId, null).send(chat, "hello")
        val chatId = chat.sent("hello")!!.chat
        val silence = java.nio.ByteBuffer.allocate(844).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(836); put("WAVEfmt ".toByteArray()); putInt(16)
            putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(800)
        }.array()
        runBlocking {
            chat.peer.get("$base/v1/users/rewards/daily/claim")
            chat.peer.submitFormWithBinaryData("$base/v1/chats/file/message", formData {
                append("file", silence, Headers.build {
                    append(HttpHeaders.ContentType, "audio/mp4")
                    append(HttpHeaders.ContentDisposition, "filename=\"voice.m4a\"")
                })
                append("endUser", chat.myId)
                append("clientRequestId", "9002")
            })
        }
        val viewModel = chat.viewModel(null, chatId)
        val voice = viewModel.shown { it.senderUser == chat.peerId }
        viewModel.onEvent(ChatEvent.PlayVoice(voice))
        awaitOnMain { viewModel.player.player != null }
        assertEquals(voice.fileUrl, viewModel.player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(voice.remoteId, viewModel.player.publicState.value.id)
        viewModel.player.release()
    }
}
