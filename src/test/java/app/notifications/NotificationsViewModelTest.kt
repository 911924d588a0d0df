package app.notifications

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.actions2.ActionHandler
import app.actions3.NavigationAction
import app.actions3.RouteUrlFunction
import app.navigation2.NavController
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import notification.NotificationListDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote2.RemoteApi
import screens.GalleryScreens

/** The in-app notification list (job 42), from the started program's Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            // An earlier test's app coroutines that outlived its program leave failures behind.
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private fun NotificationsViewModel.listed() =
        syncManager.value.state.value.items.map { it as NotificationListDataModel }

    /**
     * Job 42: the screen loads the like notifications the backend gave a new account; a tap on one
     * opens its sender's profile; hiding one (the screen's ActionHandler 9) hides it on the server
     * and drops it from the list.
     */
    @Test
    fun theBackendsNotificationsAreListedAndOneIsHidden() {
        val (koin, token) = startedProgram("notices-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<NotificationsViewModel>()
        val navigator = NavController()
        compose.setContent {
            GalleryScreens.NotificationsScreen(viewModel, NavigationAction(navigator, 27), RouteUrlFunction(navigator, 9), androidx.compose.runtime.currentComposer, 0)
        }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("New like").fetchSemanticsNodes().isNotEmpty() }
        val first = viewModel.listed().first()
        assertEquals("New like", first.title)
        compose.onAllNodesWithText("New like").onFirst().performClick()
        compose.waitUntil(10_000) { navigator.route?.contains(first.fromUserId!!) == true }

        ActionHandler(viewModel, 9)(DeleteAction(first))
        awaitOnMain { viewModel.listed().none { it.id == first.id } && viewModel.pending.isEmpty() }
        assertFalse(viewModel.listed().any { it.id == first.id })
        assertTrue(viewModel.pending.isEmpty())
        val onServer = runBlocking { RemoteApi(Served.client(token)).getNotifications(1) }.data
        assertFalse(onServer.any { it.id == first.id })
    }
}
