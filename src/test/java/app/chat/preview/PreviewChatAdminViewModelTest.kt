package app.chat.preview

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.coroutine.ApiService
import backend.Backend
import backend.LandingRows
import backend.ProgramHost
import backend.Served
import backend.Support
import backend.awaitOnMain
import backend.awaitScene
import backend.clickLandingRow
import backend.landedProgram
import io.ktor.client.content.ProgressListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 55 from the start: support's reply to my ticket shows on the chat list's admin chat row; the
 * row opens the admin chat preview, where the ticket and the reply show, and the reply is seen on
 * the server.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewChatAdminViewModelTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theAdminRowOpensTheTicketAndItsReply() {
        val (koin, token) = landedProgram("preview-${System.nanoTime()}@mail.example")
        runBlocking {
            ApiService(Served.client(token)).uploadMultipart(
                "image/png", """{"title":"Coins","message":"My coins are gone"}""", arrayOf(byteArrayOf(1, 2, 3)),
                "files", "shot.png", ProgressListener { _, _ -> },
            )
        }
        val ticket = Support.tickets.last()
        Backend.answerTicket(ticket.id, "They are back")

        compose.clickLandingRow(LandingRows.CHATS)
        compose.awaitScene(koin, "app.chat2.ChatViewModel")
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("They are back", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("They are back", substring = true))[0].performClick()

        compose.awaitScene(koin, "app.chat.preview.PreviewChatAdminViewModel")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("My coins are gone", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("They are back", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        awaitOnMain { ticket.seen }
        assertTrue(ticket.seen)
    }
}
