package app.ui.common

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.actions3.NavigationViewModel
import app.route.PublicProfileScreen
import backend.LandingRows
import backend.ProgramHost
import backend.awaitOnMain
import backend.clickLandingRow
import backend.landedProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device's back key (AppNavHost): on a scene above the first it shows the scene below; on the first it leaves the app. */
@RunWith(RobolectricTestRunner::class)
class BackKeyTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun backOnTheAccountMenuShowsTheLandingSceneAndBackThereLeavesTheApp() {
        val (koin, _) = landedProgram("back-key-${System.nanoTime()}@mail.example")
        val navigation = koin.get<NavigationViewModel>()
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as ComponentActivity
        // The account menu has no back control of its own.
        compose.clickLandingRow(LandingRows.MENU)
        awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == LandingRows.MENU }
        compose.waitForIdle()

        shell.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(LandingRows.MENU).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(shell.isFinishing)

        shell.onBackPressedDispatcher.onBackPressed()
        assertTrue(shell.isFinishing)
    }
}
