package app.navigation.graph

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.actions3.NavigationViewModel
import app.chat.remote.ChatApi
import app.generated.resources.Res
import app.generated.resources.confirm
import app.generated.resources.ticket_description
import app.generated.resources.ticket_title
import app.realtime.SocketClient
import app.route.ContactSupportScreen
import app.route.PublicProfileScreen
import app.route.RewardScreen
import app.ui.strings.AppStrings
import app.flow.continuation.AuthRemoteSource
import auth.GoogleAuthBody
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 55 from the start: the landing scene's menu row opens the account menu, its reward entry the
 * reward page, whose contact-support entry (NavigationAction 23) opens the ticket form (the scene
 * table's 27); the ticket typed there reaches support.
 */
@RunWith(RobolectricTestRunner::class)
class TicketFormPathTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theRewardPagesContactSupportEntryOpensTheTicketFormWhoseTicketReachesSupport() {
        val email = "ticket-path-${System.nanoTime()}@mail.example"
        // A complete profile (the seeded user's), so the start lands on the public profile scene.
        runBlocking { AuthRemoteSource(Served.client()).requestGoogleLogin(GoogleAuthBody(token = email, deviceInfo = Served.device)) }
        val seed = Backend.store.users.values.first { it.seed }
        Backend.store.users.values.single { it.email == email }.apply { gender = seed.gender; pub.putAll(seed.pub); photos += seed.photos.first() }
        val (koin, token) = startedProgram(email)
        val navigation = koin.get<NavigationViewModel>()
        fun awaitRoute(route: String) {
            runCatching { compose.waitUntil(10_000) { navigation.currentRouteState.value == route } }
            assertEquals(route, navigation.currentRouteState.value)
        }
        awaitOnMain { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }

        // The landing scene's rows are labelled by the route they open: RouteAction 13's is the account menu's.
        compose.waitUntil(10_000) { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        awaitOnMain(3000) { false }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(app.stickers.StickersScreen.route))
        compose.onNodeWithText(app.stickers.StickersScreen.route).performClick()
        awaitRoute(app.stickers.StickersScreen.route)

        val reward = runBlocking { getString(AppStrings.secondEntry) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(reward)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(reward).performClick()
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
