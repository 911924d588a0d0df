package app.notifications

import app.actions2.ActionHandler
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import notification.NotificationListDataModel
import notifications.LoadAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import remote2.RemoteApi

/** The in-app notification list (job 42), from the started program's Koin, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest {
    @After
    fun stop() = stopKoin()

    private fun NotificationsViewModel.listed() =
        syncManager.value.state.value.items.map { it as NotificationListDataModel }

    /**
     * Job 42: the like notifications the backend gave a new account fill the list on the list's
     * load event; hiding one hides it on the server and drops it from the list.
     */
    @Test
    fun theBackendsNotificationsAreListedAndOneIsHidden() {
        val (koin, token) = startedProgram("notices-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<NotificationsViewModel>()
        val onEvent = ActionHandler(viewModel, 9)

        onEvent(LoadAction)
        awaitOnMain { viewModel.listed().isNotEmpty() }
        val first = viewModel.listed().first()
        assertEquals("New like", first.title)

        onEvent(DeleteAction(first))
        awaitOnMain { viewModel.listed().none { it.id == first.id } && viewModel.pending.isEmpty() }
        assertFalse(viewModel.listed().any { it.id == first.id })
        assertTrue(viewModel.pending.isEmpty())
        val onServer = runBlocking { RemoteApi(Served.client(token)).getNotifications(1) }.data
        assertFalse(onServer.any { it.id == first.id })
    }
}
