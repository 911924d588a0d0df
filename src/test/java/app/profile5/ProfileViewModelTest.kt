package app.profile5

import android.os.Looper
import app.actions.SnackbarState
import app.core.ApiService
import app.result.RequestHolder
import backend.AppDb
import backend.Served
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 35: blocking the user whose profile is open. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val db = AppDb()

    @After
    fun close() = db.close()

    @Test
    fun blockingFromTheProfileReachesTheServerAndMarksTheUserBlocked() {
        val me = Served.user("profilevm-me@example.com")
        val other = Served.user("profilevm-other@example.com")
        val myId = runBlocking { app.coroutine.ApiService(me).fetchCurrentProfile().data.id!! }
        val otherId = runBlocking { app.coroutine.ApiService(other).fetchCurrentProfile().data.id!! }
        val session = db.session(me)
        val viewModel = ProfileViewModel(otherId, session, SnackbarState())

        viewModel.onEvent(BlockUserEvent(otherId))
        val deadline = System.currentTimeMillis() + 10_000
        while (!viewModel.getState().blockByUser && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(viewModel.getState().blockUserResult is RequestHolder)
        assertTrue(viewModel.getState().blockByUser)
        // The blocked user can no longer open my profile.
        val refused = runCatching { runBlocking { app.coroutine.ApiService(other).fetchProfileById(myId) } }
        assertEquals(404, (refused.exceptionOrNull() as ClientRequestException).response.status.value)
    }
}
