package app.selection

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.actions3.NavigationViewModel
import app.faq.FaqScreen
import app.generated.resources.Res
import app.generated.resources.confirm
import app.route.BlockedUsersScreen
import app.route.EditProfileScreen
import app.route.PublicProfileScreen
import app.updates.UpdatesScreen
import backend.Backend
import backend.ProgramHost
import backend.awaitOnMain
import backend.clickLandingRow
import backend.landedProgram
import backend.marked
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 21 from the start: the landing scene's RouteAction 25 row opens the interests picker on my
 * profile's interests ticked, where the interests tapped (one tapped by mistake tapped again, one
 * found by typing) are saved to my profile, and which opens again on them ticked; its RouteAction 18
 * row opens the welcome scene, whose button opens the content-language list, where the languages
 * tapped are saved too.
 */
@RunWith(RobolectricTestRunner::class)
class SelectionViewModelTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun pickedInterestsAndLanguagesAreSavedToMyProfile() {
        val email = "interests-${System.nanoTime()}@mail.example"
        landedProgram(email)
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        val confirm = runBlocking { getString(Res.string.confirm) }
        fun saved(field: String) = (me.pub[field] as JsonArray?)?.map { it.jsonPrimitive.content }

        // The catalogue's interests by code (Travel 2, Books 3, Cooking 5), each ticked while chosen.
        val names = listOf("Music", "Travel", "Books", "Cinema", "Cooking", "Hiking", "Football", "Photography", "Art", "Gaming", "Yoga", "Dancing")
        fun ticked(): Set<String> {
            // The catalogue is loaded again 100 ms after the picker opens (the list empties meanwhile): that runs out first.
            waitFor(names.last()); awaitOnMain(1000) { false }; compose.waitForIdle()
            return names.indices.filter { waitFor(names[it]); compose.marked(names[it]) == true }.map { "${it + 1}" }.toSet()
        }
        val mine = saved("interests").orEmpty().toSet()
        compose.clickLandingRow(UpdatesScreen.route)
        assertEquals(mine, ticked())
        for (interest in listOf("Travel", "Books", "Travel")) {
            waitFor(interest)
            compose.onNodeWithText(interest).performClick()
        }
        compose.onNode(hasSetTextAction()).performTextReplacement("cook")
        waitFor("Cooking")
        compose.onNodeWithText("Cooking").performClick()
        compose.onNodeWithText(confirm).performClick()
        val chosen = listOf("3", "5").fold(mine) { chosen, code -> if (code in chosen) chosen - code else chosen + code }
        awaitOnMain { saved("interests")?.toSet() == chosen }
        assertEquals(chosen, saved("interests")?.toSet())
        compose.clickLandingRow(UpdatesScreen.route)
        assertEquals(chosen, ticked())
        compose.onNodeWithText(confirm).performClick()

        val before = saved("language").orEmpty()
        compose.clickLandingRow(FaqScreen.route)
        waitFor(BlockedUsersScreen.toString())
        compose.onNodeWithText(BlockedUsersScreen.toString()).performClick()
        for (language in listOf("French", "German")) {
            waitFor(language)
            compose.onNodeWithText(language).performClick()
        }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(confirm))
        compose.onNodeWithText(confirm).performClick()
        val expected = listOf("4", "5").fold(before.toSet()) { chosen, code -> if (code in chosen) chosen - code else chosen + code }
        awaitOnMain { saved("language")?.toSet() == expected }
        assertEquals(expected, saved("language")?.toSet())
    }

    /**
     * Job 21 from the start: the content-language list's save opens the profile editor; the back key
     * there shows the list again, with the saved language ticked, back again the welcome scene the
     * list was opened from, and back again the account page (the editor opened again on each draw of
     * the list before).
     */
    @Test
    fun backAfterTheLanguagesSaveShowsTheListAndThenTheSceneBelowIt() {
        val email = "languages-back-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        val navigation = koin.get<NavigationViewModel>()
        val shell = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as ComponentActivity
        val confirm = runBlocking { getString(Res.string.confirm) }
        fun shows(route: String) {
            awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == route }
            awaitOnMain(2000) { false }; compose.waitForIdle()
            assertEquals(route, navigation.currentRouteState.value)
        }

        compose.clickLandingRow(FaqScreen.route)
        waitFor(BlockedUsersScreen.toString())
        compose.onNodeWithText(BlockedUsersScreen.toString()).performClick()
        waitFor("French")
        val ticked = compose.marked("French") != true
        compose.onNodeWithText("French").performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(confirm))
        compose.onNodeWithText(confirm).performClick()
        awaitOnMain { (me.pub["language"] as JsonArray?)?.any { it.jsonPrimitive.content == "4" } == ticked }
        shows(EditProfileScreen.route)

        shell.onBackPressedDispatcher.onBackPressed()
        shows(BlockedUsersScreen.route)
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("French"))
        assertEquals(ticked, compose.marked("French"))
        shell.onBackPressedDispatcher.onBackPressed()
        shows(FaqScreen.route)
        waitFor(BlockedUsersScreen.toString())
        shell.onBackPressedDispatcher.onBackPressed()
        shows(PublicProfileScreen.INSTANCE.route)
    }
}
