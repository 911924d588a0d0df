package app.chat4

import androidx.compose.ui.text.input.TextFieldValue
import app.ads.settings.AdSettingsRepository
import app.chat.ChatRepository
import app.chat.DatabaseHolder
import app.chat.DeviceDataRepository
import app.chat.dto.Errors
import app.chat.remote.ChatApi
import app.core.ApiService
import app.realtime.SocketClient
import app.sync.ProfileSyncer
import app.sync2.ChatSyncStore
import backend.AppDb
import backend.Served
import backend.awaitOnMain
import coroutine.RemoteSettingsSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 55 on the contact-support screen: a ticket typed and sent through TicketService reaches support. */
@RunWith(RobolectricTestRunner::class)
class TicketServiceTest {
    private val db = AppDb()
    private val me = Served.user("ticket-${System.nanoTime()}@mail.example")
    private val socket = SocketClient(me)

    @After
    fun close() {
        socket.resetState()
        db.close()
    }

    @Test
    fun aTypedTicketIsSentAndTheFormCleared() {
        val deviceData = db.deviceData(app.coroutine.ApiService(me))
        val settings = DatabaseHolder(RemoteSettingsSource(Served.client()), app.profile.ProfileRepository(db.components), ads.AdSettings())
        val ticketModule = module { single<DeviceDataRepository> { deviceData }; single { settings } }
        if (GlobalContext.getOrNull() == null) startKoin { modules(ticketModule) } else loadKoinModules(ticketModule)
        val syncer = ProfileSyncer(db.components)
        val chats = ChatRepository(ChatApi(me, socket), ChatSyncStore(db.components, ApiService(), syncer, db.session(deviceData)),
            ApiService(), AdSettingsRepository(settings, ApiService()))
        val service = TicketService(ApiService(), chats)

        service.handle(SetTitleEvent(TextFieldValue("Coins")))
        service.handle(MessageEvent(TextFieldValue("My coins are gone")))
        service.handle(ClearProgress)
        awaitOnMain { service.currentState().resultMessage == Errors.sentNotice.text() }

        val ticket = runBlocking { ChatApi(me, socket).getTickets(1, 20) }.data!!.single()
        assertEquals(
            listOf<Any?>("Coins", "My coins are gone", Errors.sentNotice.text(), "", "", -1f),
            listOf(ticket.title, ticket.myTicket?.message, service.currentState().resultMessage,
                service.currentState().title.text, service.currentState().message.text, service.currentState().progress),
        )
    }
}
