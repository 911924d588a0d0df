package app.chat2

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.actions.SnackbarState
import app.ads.settings.AdSettingsRepository
import app.ads.settings.LanguageManager
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.ChatRepository
import app.chat.DatabaseHolder
import app.chat.DeviceDataRepository
import app.chat.getChat
import app.chat.database.GetChatListEntity
import app.chat.database.InstantMessageEntity
import app.chat.remote.ChatApi
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.flow.continuation.AuthRemoteSource
import app.json.JsonHolder
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.ProfileModel
import app.realtime.PingEvent
import app.realtime.SocketClient
import app.route.Route
import app.sync.ProfileSyncer
import app.sync2.ChatSyncStore
import auth.GoogleAuthBody
import backend.Served
import coroutine.RemoteSettingsSource
import device.DeviceIdProvider
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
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
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import navigation.ChatsTabHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.AppContainer

/**
 * Job 46 through the chat list's view model, against the backend stand-in: after I write to a
 * matched user and another user asks me for a chat, the chats tab lists the chat and the requests
 * tab the request, with its count on the tab.
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val base = Served.device.let { Route.baseUrl.value }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("chatlist.db").callback(SchemaMigration()).build()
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
        val chatModule = module {
            single { components }; single { session }; single { profiles }; single { ChatsTabHolder() }
            single { DatabaseHolder(RemoteSettingsSource(Served.client()), profiles, ads.AdSettings()) }
            factory { AdSettingsRepository(get(), ApiService()) }
        }
        if (GlobalContext.getOrNull() == null) startKoin { modules(chatModule) } else loadKoinModules(chatModule)
    }

    private val me = http(token("list-a-${System.nanoTime()}@mail.example"))
    private val friend = http(token("list-b-${System.nanoTime()}@mail.example"))
    private val stranger = http(token("list-c-${System.nanoTime()}@mail.example"))
    private val myId = idOf(me)
    private val friendId = idOf(friend)
    private val strangerId = idOf(stranger)
    private val socket = SocketClient(me)
    private val strangerSocket = SocketClient(stranger)
    private val repository = ChatRepository(
        ChatApi(me, socket), store, ApiService(), GlobalContext.get().get(AdSettingsRepository::class)
    )

    private val viewModels = ViewModelStore()

    @After
    fun close() {
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
        socket.resetState()
        strangerSocket.resetState()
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

    /** Runs the main looper (the view model's scope) until [read] gives a value. */
    private fun <T : Any> eventually(read: () -> T?): T {
        val until = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            if (System.currentTimeMillis() > until) throw AssertionError("timed out")
            Thread.sleep(50)
        }
    }

    @Test
    fun job46_theChatsAndTheMessageRequestsAreListed() {
        runBlocking {
            me.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", friendId) }) }
            friend.post("$base/v1/home/like") { setBody(buildJsonObject { put("id", myId) }) }
        }
        accounts.profileStateFlow.value = ProfileModel(id = myId, createdAt = "2026-01-01T00:00:00Z")
        socket.connect()
        eventually { socket.state.value.takeIf { it == app.realtime.ConnectedState } }
        runBlocking { repository.sendMessage(friendId, myId, 8001L, null, "hello", null, "2026-01-02T10:00:00Z", {}, { _: Any? -> }) }
        // The connection's own jobs (reactions, then the admin chat) end before the list opens.
        eventually { store.getChat("****AdminChat****") }
        strangerSocket.connect()
        eventually { strangerSocket.state.value.takeIf { it == app.realtime.ConnectedState } }
        strangerSocket.sendEvent(PingEvent("send-instant-message"), buildJsonObject { put("endUser", myId) }.toString(), null)
        // The list opens with no connection: its own start opens one (held here until the list has
        // asked for its first pages), and those pages wait for it.
        socket.resetState()
        val viewModel = synchronized(socket) {
            ChatViewModel(
                ApiService(), LanguageManager(profiles), AppContainer(repository), session, DeviceIdProvider(), SnackbarState()
            ).also { viewModels.put("chats", it) }
        }
        val chat = eventually {
            viewModel.scrollFlow.value.items.map { it as GetChatListEntity }.firstOrNull { it.endUserId == friendId }
        }
        val requests = eventually { viewModel.requestsStateFlow.value.items.takeIf { it.isNotEmpty() } }
        val count = eventually { viewModel.uiState.value.imCount.takeIf { it > 0L } }

        assertEquals("hello", chat.lastMessageText)
        assertEquals(listOf(strangerId), requests.map { (it as InstantMessageEntity).userId })
        assertEquals(1L, count)
    }
}
