package app.navigation.scenes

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
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.invite.flow.InviteFlowViewModel
import app.navhost.NavBuilder
import app.navigation.graph.graphBuilder
import app.navigation2.NavController
import app.route.ActivityScreen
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 41 from its screen in the started program, against the backend stand-in (job 25 is VerifyBadgePathTest, from the start). */
@RunWith(RobolectricTestRunner::class)
class SelfieAndPinScenesTest {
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

    /** Job 41: a pin plan bought on the activity scene's pins tab is my pin on the server, and its coins are taken. */
    @Test
    fun job41_aPinBoughtOnThePinsTab() {
        val (koin, token) = startedProgram("scene-pin-buy-${System.nanoTime()}@mail.example")
        val client = Served.client(token)
        val myId = runBlocking {
            app.coroutine.ApiService(client).postPagedQuery(1, 2) // onboarding sets the gender every listed user has
            app.coroutine.ApiService(client).fetchCurrentProfile()
        }.data.id!!
        Backend.store.users[myId]!!.balance = 50
        val navigator = NavController().apply {
            backStack.graph = NavBuilder().also { graphBuilder(this, koin.get<InviteFlowViewModel>(), koin.get<NavigationViewModel>(), SnackbarHostState())(it) }
            started = true
            navigate("https://links.example/first", null)
            navigate(ActivityScreen.INSTANCE.route, null)
        }
        compose.setContent {
            val entry = navigator.backStack.stack.collectAsState().value.last()
            key(entry.id) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                    AnimatedVisibility(true) { (entry.destination as SceneSpec).content.invoke(this, entry, currentComposer, 0) }
                }
            }
        }
        compose.onNodeWithText("Pins").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("20").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("20").performClick() // pin1: an hour for 20 coins
        awaitOnMain { runBlocking { api.RemoteApi(client).getCurrentPin() }.data != null }

        assertEquals(1, runBlocking { api.RemoteApi(client).getCurrentPin() }.data!!.hours)
        assertEquals(30, Backend.store.users[myId]!!.balance)
    }
}
