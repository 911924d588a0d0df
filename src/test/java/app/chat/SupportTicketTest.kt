package app.chat

import app.chat.remote.ChatApi
import app.coroutine.ApiService
import app.realtime.SocketClient
import backend.Served
import backend.Support
import io.ktor.client.content.ProgressListener
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 55 through the first commit's API layer (the view model's path: app.chat4.TicketServiceTest). */
@RunWith(RobolectricTestRunner::class)
class SupportTicketTest {

    /** The application under test started Koin. */
    @After
    fun close() = stopKoin()

    @Test
    fun job55_aTicketIsOpenedItsReplyIsReadAndMarkedSeen() = runBlocking {
        val client = Served.user("support-${System.nanoTime()}@mail.example")
        val chatApi = ChatApi(client, SocketClient(client))
        val sent = ApiService(client).uploadMultipart(
            "image/png", """{"title":"Coins","message":"My coins are gone"}""", arrayOf(byteArrayOf(1, 2, 3)),
            "files", "shot.png", ProgressListener { _, _ -> },
        )
        val ticket = chatApi.getTickets(1, 20).data!!.single()
        Support.answer(ticket.id, "They are back")
        val unread = chatApi.getUnreadTicketCount().data
        val reply = chatApi.getTickets(1, 20).data!!.single().answer!!.single().jsonObject["message"]!!.jsonPrimitive.content
        chatApi.getConfig()
        assertEquals(
            listOf<Any?>(true, "Coins", "My coins are gone", 1, "They are back", "They are back", 0),
            listOf(sent.success, ticket.title, ticket.myTicket?.message, unread.unreadCount, unread.lastMessage?.message, reply,
                chatApi.getUnreadTicketCount().data.unreadCount),
        )
    }
}
