package app.profile5

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import app.invite.flow.InviteFlowViewModel
import app.ui.util.ProfileComposables
import backend.Served
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 33: another user's profile drawn through the name ScreenHost calls, from the started program against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenComposablesTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun anotherUsersProfileShowsTheServedName() {
        val (koin, token) = startedProgram("profile-screen-${System.nanoTime()}@mail.example")
        val other = runBlocking { api.RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.first()._id
        val viewModel = koin.get<ProfileViewModel> { parametersOf(other) }
        val invites = koin.get<InviteFlowViewModel>()
        compose.setContent {
            ProfileComposables.ProfileScreen(viewModel, invites, SnackbarHostState(), {}, { _, _ -> }, {}, {}, { _, _ -> }, {})
        }

        compose.waitUntil(10_000) { viewModel.getState().otherProfile != null }
        val name = viewModel.getState().otherProfile!!.viewName
        compose.waitUntil(10_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }
}
