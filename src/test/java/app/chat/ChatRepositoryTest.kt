package app.chat

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.ads.settings.AdSettingsRepository
import coroutine.RemoteSettingsSource
import app.chat.database.ChatEntity
import app.chat.remote.ChatApi
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.flow.continuation.AuthRemoteSource
import app.json.JsonHolder
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.ProfileModel
import app.realtime.FailedState
import app.realtime.SocketClient
import app.route.Route
import app.serialization.ReactionModel
import app.sync.ProfileSyncer
import app.sync2.ChatSyncStore
import auth.GoogleAuthBody
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import inventory.InventoryModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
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
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 44, 46-51, 53, 54 and the sign-out wipe through ChatRepository, against the backend stand-in:
 * two matched users, the repository of the first one on its own socket.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private val base = Served.device.let { Route.baseUrl.value }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("chat.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)
    private val profiles = ProfileRepository(components)
    private val accounts = AccountStateStore(profiles)
    private val syncer = ProfileSyncer(components)
    private val session = SessionDataSource(
        DeviceDataRepository(app.coroutine.ApiService(HttpClient()), accounts, syncer, ApiService(), null),
        accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )
    private val store = ChatSyncStore(components, ApiService(), syncer, session)

    init {
        // The application under test may have started Koin already; these are this test's own. The
        // settings holder and the preference store are built as the program's definitions build
        // them (SingleDefinitions 24, FactoryDefinitions 16), whose modules are not loaded yet.
        val chatModule = module {
            single { components }; single { session }; single { profiles }
            single { DatabaseHolder(RemoteSettingsSource(Served.client()), profiles, ads.AdSettings()) }
            factory { AdSettingsRepository(get(), ApiService()) }
        }
        if (GlobalContext.getOrNull() == null) startKoin { modules(chatModule) } else loadKoinModules(chatModule)
    }

    private val me = http(token("chat-a-${System.nanoTime()}@mail.example"))
    private val peer = http(token("chat-b-${System.nanoTime()}@mail.example"))
    private val myId = idOf(me)
    private val peerId = idOf(peer)
    private val socket = SocketClient(me)
    private val repository = ChatRepository(ChatApi(me, socket), store, ApiService(), preferences())

    @After
    fun close() {
        socket.resetState()
        driver.close()
        stopKoin()
    }

    private fun token(email: String) = runBlocking {
        AuthRemoteSource(Served.client()).requestGoogleLogin(
            GoogleAuthBody(token = email, latitude = 35.7, longitude = 51.4, deviceInfo = Served.device)
        )
    }.data.accessToken!!

    private fun http(token: String) = HttpClient(OkHttp) {
        expectSuccess = true
        install(ContentNegotiation) { json(JsonHolder.json) }
        install(Auth) { bearer { loadTokens { BearerTokens(token, "") } } }
        defaultRequest { contentType(ContentType.Application.Json) }
    }

    private fun idOf(client: HttpClient): String = runBlocking {
        client.get("$base/v1/users/profile").body<JsonObject>()["data"]!!.jsonObject["id"]!!.jsonPrimitive.content
    }

    private fun match() = runBlocking {
        me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", peerId) }) }
        peer.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
    }

    private fun <T : Any> eventually(read: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            read()?.let { return it }
            if (System.currentTimeMillis() > until) throw AssertionError("timed out")
            Thread.sleep(50)
        }
    }

    /** The app's preference store, from Koin. */
    private fun preferences(): AdSettingsRepository = GlobalContext.get().get(AdSettingsRepository::class)

    /** The stored message's server id and chat, or null when there is no row for [clientRequestId]. */
    private fun ChatSyncStore.row(clientRequestId: Long): Pair<String?, String>? =
        fields(clientRequestId, "remoteId", "chatId").takeIf { it.isNotEmpty() }?.let { it[0]?.toString() to it[1].toString() }

    private fun ChatSyncStore.fields(clientRequestId: Long, vararg columns: String): List<Any?> =
        driver.executeQuery(null, "SELECT ${columns.joinToString()} FROM MessageEntity WHERE clientRequestId = ?", { c ->
            app.cash.sqldelight.db.QueryResult.Value(
                if (c.next().value) columns.indices.map { i -> c.getString(i)?.let { v -> v.toLongOrNull() ?: v } } else emptyList()
            )
        }, 1) { bindLong(0, clientRequestId) }.value

    private fun ChatSyncStore.reactionsOf(remoteId: String): List<String> =
        driver.executeQuery(null, "SELECT * FROM MessageReaction WHERE messageId = ?", { c ->
            val ids = ArrayList<String>()
            while (c.next().value) ids += c.getString(0) ?: ""
            app.cash.sqldelight.db.QueryResult.Value(ids)
        }, 1) { bindString(0, remoteId) }.value

    /**
     * Connects and waits for the connect-time work (listeners, reactions, then the chat poll that
     * pins the support chat): it blocks a shared worker thread until its requests are answered,
     * so a socket closed before then would leave that thread blocked for the rest of the run.
     */
    private fun connect() {
        // The chat poll pins the support chat under my profile.
        if ((accounts.profileStateFlow.value as ProfileModel).id.isNullOrEmpty()) {
            accounts.profileStateFlow.value = ProfileModel(id = myId, createdAt = "2026-01-01T00:00:00Z")
        }
        socket.connect()
        eventually { socket.state.value.takeIf { it == app.realtime.ConnectedState } }
        eventually { store.getChat("****AdminChat****") }
    }

    /**
     * Sends "hello" to the peer and waits for the send's success callback, which comes after the ack
     * handler has put the server's copy in the local table. (The "new-chat" event stores the chat's
     * last message before the ack, and the ack handler then deletes and re-inserts it, so a row alone
     * is no sign the send is done.)
     */
    private fun sent(clientRequestId: Long, text: String = "hello"): Pair<String, String> {
        val done = java.util.concurrent.atomic.AtomicReference<Any?>()
        runBlocking {
            repository.sendMessage(peerId, myId, clientRequestId, null, text, null, "2026-01-02T10:00:00Z", {}, { m: Any? -> done.set(m) })
        }
        eventually { done.get() }
        return store.row(clientRequestId)!!.let { it.first!! to it.second }
    }

    @Test
    fun job48_aSentTextIsStoredAsTheServersCopy() {
        match()
        connect()
        val (remoteId, chatId) = sent(7001L)
        assertTrue(remoteId.isNotEmpty())
        assertEquals(listOf<Any?>("hello", 0L), store.fields(7001L, "message", "status"))
        assertTrue(chatId.isNotEmpty())
    }

    /** Job 48 in a known chat: the text is stored at once as a waiting row, which a refusal leaves as it is. */
    @Test
    fun job48_aTextInAKnownChatWaitsAsItsOwnRowUntilTheServerTakesIt() {
        match()
        connect()
        val (_, chatId) = sent(7011L)
        var error: Any? = null
        runBlocking { repository.sendMessage(peerId, myId, 7012L, null, " ", chatId, "2026-01-02T10:10:00Z", { e: Any? -> error = e }, { _: Any? -> }) }
        assertEquals("Empty message", (eventually { error } as app.result.ErrorEvent).error?.message)
        assertEquals(listOf<Any?>(" ", 1L, chatId, myId), store.fields(7012L, "message", "status", "chatId", "senderUser"))
    }

    @Test
    fun job49_anEditIsShownAtOnceAndKeptAsTheServerEditedIt() {
        match()
        connect()
        val (remoteId, _) = sent(7002L)
        runBlocking { repository.editMessage(remoteId, 7002L, "hello again", {}, { _: Any? -> }) }
        assertEquals("hello again", store.fields(7002L, "message")[0])
        eventually { store.fields(7002L, "edited", "editStatus").takeIf { it == listOf<Any?>(1L, 0L) } }
    }

    @Test
    fun job49_anEditTheServerRefusesIsPutBackAsItWas() {
        match()
        connect()
        val (remoteId, _) = sent(7010L)
        var error: Any? = null
        runBlocking { repository.editMessage(remoteId, 7010L, " ", { e: Any? -> error = e }, { _: Any? -> }) }
        assertEquals("Empty message", (eventually { error } as app.result.ErrorEvent).error?.message)
        assertEquals(listOf<Any?>("hello", 0L), store.fields(7010L, "message", "edited"))
    }

    @Test
    fun job50_aReactionIsAppliedAndItsCountComesOffTheInventory() {
        match()
        connect()
        runBlocking { me.get("$base/v1/users/rewards/daily/claim") }
        accounts.profileStateFlow.value = ProfileModel(id = myId, inventory = InventoryModel(0, 0, 5))
        val (remoteId, _) = sent(7003L)
        val reaction = ReactionModel("r4", null, "r4.png", false, "", "", 0)
        runBlocking { repository.loadChatDetails(remoteId, reaction) }
        eventually { store.reactionsOf(remoteId).takeIf { it.isNotEmpty() } }
        assertEquals(4, ProfileModel.serializer().let { s ->
            JsonHolder.json.decodeFromString(s, components.storage.getValue("profile_state").executeAsOne())
        }.inventory.reaction)
    }

    @Test
    fun job51_aStickerWithoutStickersLeftIsRefusedToTheCaller() {
        match()
        connect()
        accounts.profileStateFlow.value = ProfileModel(id = myId, inventory = InventoryModel(0, 3, 0))
        var error: Any? = null
        runBlocking {
            repository.sendSticker(peerId, myId, 7004L, null, app.sync6.StickerDto("st1.png", "st1"),
                null, "2026-01-02T10:00:00Z", { e: Any? -> error = e }, { _: Any? -> })
        }
        val refused = eventually { error }
        assertEquals("No stickers left", (refused as app.result.ErrorEvent).error?.message)
    }

    @Test
    fun job47_readingAChatMarksThePeersMessagesSeen() {
        match()
        connect()
        val (_, chatId) = sent(7005L)
        components.chatSummaryQueries.insertChat(
            ChatEntity(chatId, peerId, 0, 1, null, null, null, null, null, null, 0, "2026-01-01T00:00:00Z", "2026-01-01T00:00:00Z", 0)
        )
        store.saveMessageEntity(
            chat.message.dto.MessageDto(
                id = "peer-1", user = peerId, clientRequestId = "9", chatId = chatId, createdAt = "2026-01-02T09:00:00Z",
                edited = false, message = "hi", reactions = emptyList(), seen = false, type = 0, updatedAt = "2026-01-02T09:00:00Z",
            ),
            true,
        )
        repository.sendChatRead(chatId, "2026-01-02T11:00:00Z")
        eventually { store.fields(9L, "seen").takeIf { it == listOf<Any?>(1L) } }
    }

    @Test
    fun job53_aPhotoGoesUpAndItsRowBecomesTheServersImage() {
        match()
        connect()
        val (_, chatId) = sent(7008L)
        val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte()) + ByteArray(3000) { 7 }
        val done = java.util.concurrent.atomic.AtomicReference<Any?>()
        repository.sendFileMessage(7009L, null, peerId, photo, app.serialization.MessageKind.IMAGE.value, myId, chatId,
            "2026-01-02T10:05:00Z", { r: Any? -> done.set(r) })
        assertTrue(eventually { done.get() } is app.chat.dto.RemoteResult)
        val (type, file) = store.fields(7009L, "type", "file")
        assertEquals(app.serialization.MessageKind.IMAGE.value.toLong(), type)
        assertTrue(photo.contentEquals(runBlocking { me.get("$base/v1/files/chat/file/$file").body<ByteArray>() }))
    }

    @Test
    fun job46_deletingAChatPurgesItsRows() {
        match()
        connect()
        val (_, chatId) = sent(7006L)
        val response = runBlocking { repository.deleteChat(chatId) }
        assertEquals("Chat deleted", response.message)
        assertEquals(null, store.row(7006L))
    }

    @Test
    fun job44_anUnchangedFcmTokenIsNotSentAgain() = runBlocking {
        val first = repository.updateFcmToken(app.model3.UpdateFcmBody("token-1"))
        val second = repository.updateFcmToken(app.model3.UpdateFcmBody("token-1"))
        assertEquals(listOf(true, "FCM already updated"), listOf(first.success, second.message))
    }

    @Test
    fun job54_aMessageThePeerSendsIsStoredAsItArrives() {
        match()
        connect()
        // The reaction catalogue is loaded once the connection's listeners are in place.
        eventually { driver.executeQuery(null, "SELECT count(*) FROM ReactionEntity", { c ->
            app.cash.sqldelight.db.QueryResult.Value(c.next().value.let { c.getLong(0) })
        }, 0).value?.takeIf { it > 0 } }
        val peerSocket = SocketClient(peer)
        peerSocket.connect()
        eventually { peerSocket.state.value.takeIf { it == app.realtime.ConnectedState } }
        // The repository hands each new message on after storing it.
        val arrived = kotlinx.coroutines.CoroutineScope(Dispatchers.IO)
            .async(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { repository.outgoingEventsFlow.first() }
        peerSocket.request(app.realtime.PingEvent("send-message"),
            buildJsonObject { put("clientRequestId", "8001"); put("endUser", myId); put("message", "hi from peer") }.toString(), null)
        try {
            val shown = runBlocking { withTimeout(10_000) { arrived.await() } }
            val (message, sender) = store.fields(8001L, "message", "senderUser")
            assertEquals(listOf("hi from peer", peerId, "hi from peer", peerId), listOf(shown.message, shown.senderUser, message, sender.toString()))
        } finally {
            peerSocket.resetState()
        }
    }

    @Test
    fun job54_aDroppedConnectionComesBackWithItsListeners() {
        match()
        connect()
        val dropped = socket.socket!!
        dropped.disconnect()
        eventually { socket.state.value.takeIf { it == app.realtime.DisconnectedState } }
        // The check queued when the socket connected (every 30 s) finds it down and opens another.
        val until = System.currentTimeMillis() + 45_000
        while (socket.state.value != app.realtime.ConnectedState || socket.socket === dropped) {
            if (System.currentTimeMillis() > until) throw AssertionError("not reconnected")
            Thread.sleep(100)
        }
        val peerSocket = SocketClient(peer)
        peerSocket.connect()
        eventually { peerSocket.state.value.takeIf { it == app.realtime.ConnectedState } }
        try {
            peerSocket.request(app.realtime.PingEvent("send-message"),
                buildJsonObject { put("clientRequestId", "8002"); put("endUser", myId); put("message", "hi again") }.toString(), null)
            assertEquals("hi again", eventually { store.fields(8002L, "message").firstOrNull() })
        } finally {
            peerSocket.resetState()
        }
    }

    @Test
    fun job54_theServersPingIsAnsweredWithPong() {
        connect()
        val sent = java.util.concurrent.LinkedBlockingQueue<Any?>()
        socket.socket!!.onAnyOutgoing { args -> sent.add(args.firstOrNull()) }
        backend.Realtime.emit(myId, "ping", JsonObject(emptyMap()))
        assertEquals("pong", sent.poll(10, java.util.concurrent.TimeUnit.SECONDS))
    }

    @Test
    fun signOutWipesTheChatTablesAndGivesUpTheSocket() {
        match()
        connect()
        sent(7007L)
        runBlocking { repository.destroy() }
        assertEquals(listOf(null, FailedState), listOf(store.row(7007L), socket.status.value))
    }
}

