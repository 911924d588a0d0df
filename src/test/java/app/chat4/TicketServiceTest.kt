package app.chat4

import androidx.compose.ui.text.input.TextFieldValue
import app.chat.dto.Errors
import app.chat.remote.ChatApi
import app.realtime.SocketClient
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 55 on the contact-support screen: a ticket typed and sent through TicketService reaches support. */
@RunWith(RobolectricTestRunner::class)
class TicketServiceTest {
    private val backend = Served

    @After
    fun stop() = stopKoin()

    @Test
    fun aTypedTicketIsSentAndTheFormCleared() {
        val (koin, token) = startedProgram("ticket-${System.nanoTime()}@mail.example")
        val service = koin.get<TicketService>()

        service.handle(SetTitleEvent(TextFieldValue("Coins")))
        service.handle(MessageEvent(TextFieldValue("My coins are gone")))
        service.handle(ClearProgress)
        awaitOnMain { service.currentState().resultMessage == Errors.sentNotice.text() }

        val me = Served.client(token)
        val ticket = runBlocking { ChatApi(me, SocketClient(me)).getTickets(1, 20) }.data!!.single()
        assertEquals(
            listOf<Any?>("Coins", "My coins are gone", Errors.sentNotice.text(), "", "", -1f),
            listOf(ticket.title, ticket.myTicket?.message, service.currentState().resultMessage,
                service.currentState().title.text, service.currentState().message.text, service.currentState().progress),
        )
    }
}
