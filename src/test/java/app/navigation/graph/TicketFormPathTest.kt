package app.navigation.graph

import androidx.compose.ui.test.hasSetTextAction
import backend.ProgramHost
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.actions3.NavigationViewModel
import app.chat.remote.ChatApi
import app.generated.resources.Res
import app.generated.resources.confirm
import app.generated.resources.ticket_description
import app.generated.resources.ticket_title
import app.realtime.SocketClient
import app.route.ContactSupportScreen
import app.route.RewardScreen
import app.ui.strings.AppStrings
import backend.landedProgram
import backend.clickMenuEntry
import backend.Served
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 55 from the start: the landing scene's menu row opens the account menu, its reward entry the
 * reward page, whose contact-support entry (NavigationAction 23) opens the ticket form (the scene
 * table's 27); the ticket typed there reaches support.
 */
@RunWith(RobolectricTestRunner::class)
class TicketFormPathTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theRewardPagesContactSupportEntryOpensTheTicketFormWhoseTicketReachesSupport() {
        val email = "ticket-path-${System.nanoTime()}@mail.example"
        val (koin, token) = landedProgram(email)
        val navigation = koin.get<NavigationViewModel>()
        fun awaitRoute(route: String) {
            runCatching { compose.waitUntil(10_000) { navigation.currentRouteState.value == route } }
            assertEquals(route, navigation.currentRouteState.value)
        }

        compose.clickMenuEntry(AppStrings.secondEntry)
        awaitRoute(RewardScreen.INSTANCE.route)

        compose.onNodeWithContentDescription("Contact support").performClick()
        awaitRoute(ContactSupportScreen.INSTANCE.route)
        val (title, description, send) = runBlocking { listOf(getString(Res.string.ticket_title), getString(Res.string.ticket_description), getString(Res.string.confirm)) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText(title)).performTextInput("Coins")
        compose.onNode(hasSetTextAction() and hasText(description)).performTextInput("My coins are gone")
        compose.onNodeWithText(send).performClick()

        val me = Served.client(token)
        awaitOnMain { runBlocking { ChatApi(me, SocketClient(me)).getTickets(1, 20) }.data.orEmpty().isNotEmpty() }
        val ticket = runBlocking { ChatApi(me, SocketClient(me)).getTickets(1, 20) }.data!!.single()
        assertEquals(listOf("Coins", "My coins are gone"), listOf(ticket.title, ticket.myTicket?.message))
    }
}
