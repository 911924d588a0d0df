package app.browse

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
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

    /**
     * Job 23 from the start: with the gender already changed once on the server, the other gender
     * picked and confirmed is refused; the page shows the server's message, the server keeps the
     * gender, and the page opened again marks it.
     */
    @Test
    fun aRefusedGenderChangeShowsTheServersMessage() {
        val email = "gender-refused-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email)).apply { genderChanged = true }
        val saved = me.gender
        val (mine, other) = if (saved == 2) "Female" to "Male" else "Male" to "Female"
        val navigation = koin.get<NavigationViewModel>()
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as ComponentActivity
        val refusal = "Gender can be changed only once"
        compose.clickLandingRow(DevicesScreen.route)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(other)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(other).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        compose.waitUntil(10_000) { compose.onAllNodes(hasText(refusal)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(DevicesScreen.route, saved), listOf(navigation.currentRouteState.value, me.gender))
        shell.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        compose.clickLandingRow(DevicesScreen.route)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(mine)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(true, false), listOf(compose.marked(mine), compose.marked(other)))
    }
}
