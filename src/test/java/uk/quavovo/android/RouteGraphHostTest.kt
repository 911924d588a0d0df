package uk.quavovo.android

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import backend.ProgramHost
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.actions3.NavigationAction
import app.actions3.NavigationViewModel
import app.appearance.LightTheme
import app.route.SettingsScreen
import app.route.StartScreen
import backend.awaitOnMain
import backend.startedProgram
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shell MainActivity shows hosts the route graph: the started program shows the graph's scenes. */
@RunWith(RobolectricTestRunner::class)
class RouteGraphHostTest {
    // An earlier test's leftover coroutine failures would fail the compose rule's start.
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The start scene (the splash's progress indicator) shows, and the settings action (NavigationAction 22) lands on the settings route's scene, the settings scene with its theme choices. */
    @Test
    fun theShellShowsTheStartSceneAndAnActionLandsOnTheSceneItNames() {
        val (koin, _) = startedProgram("graph-host@mail.example")
        val navigation = koin.get<NavigationViewModel>()
        assertEquals(StartScreen.route, navigation.currentRouteState.value)
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()

        // The splash routes on by the profile first (a scene it opens later would cover the one opened here).
        awaitOnMain { navigation.currentRouteState.value != StartScreen.route }
        NavigationAction(navigation.navController!!, 22).invoke()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(LightTheme.LIGHT.toString())).fetchSemanticsNodes().isNotEmpty() }

        assertEquals(SettingsScreen.route, navigation.currentRouteState.value)
        compose.onNode(hasText(LightTheme.LIGHT.toString())).assertExists()
    }
}
