package app.accounts.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import api.RemoteApi
import app.actions3.NavigationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation.scenes.SceneSpec
import app.navigation2.NavController
import app.route.PrivacyScreen
import app.chat.getChat
import backend.Backend
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat list scene's rows of the started program, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivityRowsSceneTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Job 46: a message request to me is a row of the chat list's requests tab (the first commit's
     * request row); its accept button accepts it on the server.
     */
    @Test
    fun aMessageRequestsRowAcceptsIt() {
        val (koin, token) = startedProgram("rows-request-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        val myId = runBlocking { app.coroutine.ApiService(client).fetchCurrentProfile().data.id!! }
        val sender = runBlocking { RemoteApi(client).getActivityList(1, "likedYou") }.data.first()
        val request = backend.InstantRequest(Backend.store.id(), sender._id, myId, backend.now())
        synchronized(backend.Chats) { backend.Chats.requests += request }
        host(koin, PrivacyScreen.route)

        compose.waitUntil(10_000) { compose.onAllNodesWithText("secondTab").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("secondTab")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(sender.publicData.viewName).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("tick")[0].performClick()

        awaitOnMain { request.status == 1 }
        assertEquals(1, request.status)
        // The chat connection's admin chat (a second after it opens) ends before the next test's program starts.
        awaitOnMain { koin.get<app.chat.ChatRepository>().database.getChat("****AdminChat****") != null }
    }

    /** Shows the scene of [route] of the program's route graph, as the host shows it. */
    private fun host(koin: Koin, route: String) {
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also {
                graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it)
            }
            started = true
            navigate("https://links.example/first", null)
            navigate(route, null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
                }
            }
        }
    }
}
