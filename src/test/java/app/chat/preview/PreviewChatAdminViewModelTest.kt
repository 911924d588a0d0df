package app.chat.preview

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.coroutine.ApiService
import app.serial.TicketDto
import backend.Served
import backend.Support
import backend.awaitOnMain
import backend.startedProgram
import io.ktor.client.content.ProgressListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 55 in the admin chat preview: the user's tickets, with support's reply, page in from the backend. */
@RunWith(RobolectricTestRunner::class)
class PreviewChatAdminViewModelTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun aTicketAndItsReplyShowInThePreview() {
        val (koin, token) = startedProgram("preview-${System.nanoTime()}@mail.example")
        runBlocking {
            ApiService(Served.client(token)).uploadMultipart(
                "image/png", """{"title":"Coins","message":"My coins are gone"}""", arrayOf(byteArrayOf(1, 2, 3)),
                "files", "shot.png", ProgressListener { _, _ -> },
            )
        }
        Support.answer(Support.tickets.last().id, "They are back")

        val viewModel = koin.get<PreviewChatAdminViewModel>()
        val empty = viewModel.listState.value
        awaitOnMain { viewModel.listState.value !== empty }
        val shown = object : PagingDataPresenter<Any>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
        }
        val screen = CoroutineScope(Dispatchers.Main)
        screen.launch { shown.collectFrom(viewModel.listState.value) }
        awaitOnMain { shown.snapshot().items.isNotEmpty() }
        screen.cancel()

        val ticket = shown.snapshot().items.single() as TicketDto
        assertEquals(
            listOf("Coins", "They are back"),
            listOf(ticket.title, ticket.answer!!.single().jsonObject["message"]!!.jsonPrimitive.content),
        )
    }
}
