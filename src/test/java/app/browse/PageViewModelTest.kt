package app.browse

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions3.NavigationViewModel
import app.devices.DevicesScreen
import app.generated.resources.Res
import app.generated.resources.confirm
import app.route.PublicProfileScreen
import backend.Backend
import backend.ProgramHost
import backend.awaitOnMain
import backend.clickLandingRow
import backend.landedProgram
import backend.marked
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23 from the start: the landing scene's RouteAction 11 row opens the gender page, where the
 * other gender picked and confirmed is saved on the server, marked changed, and the page goes back;
 * the row opens it again on the saved gender, marked, whose confirm goes back again.
 */
@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun thePickedGenderIsSaved() {
        val email = "gender-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        val (gender, label) = if (me.gender == 2) 1 to "Male" else 2 to "Female"
        compose.clickLandingRow(DevicesScreen.route)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(label).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        awaitOnMain { me.gender == gender }
        assertEquals(listOf(gender, true), listOf(me.gender, me.genderChanged))
        val navigation = koin.get<NavigationViewModel>()
        fun wentBack() {
            awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
            assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
        }
        wentBack()

        compose.clickLandingRow(DevicesScreen.route)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(true, compose.marked(label))
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()
        wentBack()
    }
}
