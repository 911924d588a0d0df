package app.search

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.actions3.NavigationViewModel
import app.calls.CallsScreen
import app.generated.resources.Res
import app.generated.resources.confirm
import app.route.FeedbackScreen
import app.route.PublicProfileScreen
import backend.ProgramHost
import backend.Backend
import kotlinx.serialization.json.jsonPrimitive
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
 * Job 22 from the start: the landing scene's RouteAction 28 row opens the car catalogue (the graph's
 * search/car route, SceneContent 9), its RouteAction 21 row the job catalogue (the scene table's 5):
 * in each the typed text finds the entry, the tapped one is marked and saved as mine, then the scene
 * goes back; opened again, each marks the saved entry.
 */
@RunWith(RobolectricTestRunner::class)
class CarPickerScreenTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theTappedCarAndJobAreSavedThenTheScenesGoBack() {
        val email = "carpicker-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        val navigation = koin.get<NavigationViewModel>()
        val confirm = runBlocking { getString(Res.string.confirm) }
        val pickers = listOf(Triple(CallsScreen.route, "Kia", "Kia Rio"), Triple(FeedbackScreen.route, "teach", "Teacher"))
        for (opening in 1..2) for ((row, typed, entry) in pickers) {
            compose.clickLandingRow(row)
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput(typed)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(entry)).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(row, navigation.currentRouteState.value)
            if (opening == 1) compose.onNodeWithText(entry).performClick()
            assertEquals("$entry, opening $opening", true, compose.marked(entry))
            compose.onNodeWithText(confirm).performClick()
            awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
            assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
        }
        assertEquals("car4", me.pub["car"]?.jsonPrimitive?.content)
        assertEquals("j2", me.pub["job"]?.jsonPrimitive?.content)
    }
}
