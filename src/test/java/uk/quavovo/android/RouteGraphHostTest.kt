package uk.quavovo.android

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.actions3.NavigationAction
import app.actions3.NavigationViewModel
import app.route.SettingsScreen
import app.route.StartScreen
import backend.launched
import backend.startedProgram
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The shell MainActivity shows hosts the route graph: the started program shows the graph's scenes. */
@RunWith(RobolectricTestRunner::class)
class RouteGraphHostTest {
    // An earlier test's leftover coroutine failures would fail the compose rule's start.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The splash leads on from the start scene, and the settings action (NavigationAction 22) lands on the settings route's scene, the bio editor. */
    @Test
    fun theShellLeavesTheStartSceneAndAnActionLandsOnTheSceneItNames() {
        val (koin, _) = startedProgram("graph-host@mail.example")
        val navigation = koin.get<NavigationViewModel>()
        compose.waitUntil(10_000) { koin.launched() }
        assertNotEquals(StartScreen.route, navigation.currentRouteState.value)

        NavigationAction(navigation.navController!!, 22).invoke()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        assertEquals(SettingsScreen.route, navigation.currentRouteState.value)
        compose.onNode(hasSetTextAction()).assertExists()
    }
}
