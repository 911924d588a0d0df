package app.language.ui

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import app.actions3.NavigationViewModel
import app.generated.resources.Res
import app.generated.resources.confirm
import app.navigation.graph.ProfileDisplayScreen
import app.route.TermsScreen
import backend.Backend
import backend.ProgramHost
import backend.awaitOnMain
import backend.awaitScene
import backend.clickLandingRow
import backend.landedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 19 from the start: the landing scene's RouteAction 19 row opens the own page, whose language
 * button (SceneAction 23) opens the display name editor; a one-letter name is refused on the field,
 * the name typed then is saved on the server and the editor goes back to the own page.
 */
@RunWith(RobolectricTestRunner::class)
class NameViewModelTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theTypedNameIsSaved() {
        val email = "name-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        compose.clickLandingRow(TermsScreen.route)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Language")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Language").performClick()
        compose.awaitScene(koin, "app.language.ui.NameViewModel")
        val confirm = runBlocking { getString(Res.string.confirm) }

        compose.onNode(hasSetTextAction()).performTextReplacement("A")
        compose.onNodeWithText(confirm).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(true, me.pub["viewName"]?.jsonPrimitive?.content != "A")

        compose.onNode(hasSetTextAction()).performTextReplacement("Alex Stone")
        compose.onNodeWithText(confirm).performClick()
        awaitOnMain { me.pub["viewName"]?.jsonPrimitive?.content == "Alex Stone" }
        assertEquals("Alex Stone", me.pub["viewName"]?.jsonPrimitive?.content)
        val navigation = koin.get<NavigationViewModel>()
        awaitOnMain { navigation.currentRouteState.value == ProfileDisplayScreen.route.route }
        assertEquals(ProfileDisplayScreen.route.route, navigation.currentRouteState.value)
    }
}
