package app.navigation.graph

import androidx.compose.ui.test.hasText
import backend.ProgramHost
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions3.NavigationViewModel
import app.camera.settings.SmokingUrl
import app.generated.resources.Res
import app.generated.resources.confirm
import backend.landedProgram
import backend.clickLandingRow
import backend.Backend
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.ViewModelRoutes

/**
 * Job 20 from the start, on the attribute pickers the code opens: the landing scene's ActionTask 1
 * row opens the smoking picker (the scene table's 17, on SmokingUrl), its ActionTask 0 row the drink
 * picker (SceneContent's else, on ViewModelRoutes); each saved choice reaches the server's public profile.
 */
@RunWith(RobolectricTestRunner::class)
class SmokingPickerPathTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theLandingScenesSmokingRowOpensThePickerWhoseChoiceIsSaved() {
        val email = "smoking-path-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val user = Backend.store.users.values.single { it.email == email }
        // Smoke 2 is "Never", 3 "Sometimes": pick the one the profile doesn't hold.
        val (value, label) = if ((user.pub["smoke"] as JsonPrimitive?)?.int == 2) 3 to "Sometimes" else 2 to "Never"
        val navigation = koin.get<NavigationViewModel>()

        // The scene's rows, each labelled by the route it opens: ActionTask 1's the smoking picker's.
        compose.clickLandingRow(SmokingUrl.INSTANCE.route)
        runCatching { compose.waitUntil(10_000) { navigation.currentRouteState.value == SmokingUrl.INSTANCE.route } }
        assertEquals(SmokingUrl.INSTANCE.route, navigation.currentRouteState.value)

        compose.waitUntil(10_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(label).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()
        awaitOnMain { (user.pub["smoke"] as JsonPrimitive?)?.int == value }
        assertEquals(value, (user.pub["smoke"] as JsonPrimitive).int)

        // Saved, the picker goes back; ActionTask 0's row opens the drink picker (ViewModelRoutes, in its view model's package), whose choice is saved too.
        val (drink, drinkLabel) = if ((user.pub["drink"] as JsonPrimitive?)?.int == 2) 3 to "Sober" else 2 to "Often"
        compose.clickLandingRow(ViewModelRoutes.PROFILE.path)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(drinkLabel)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(drinkLabel).performClick()
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()
        awaitOnMain { (user.pub["drink"] as JsonPrimitive?)?.int == drink }
        assertEquals(drink, (user.pub["drink"] as JsonPrimitive).int)
    }
}
