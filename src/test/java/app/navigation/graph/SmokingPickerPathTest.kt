package app.navigation.graph

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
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
import backend.marked
import backend.Backend
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import app.route.PublicProfileScreen
import app.route.Route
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
 * The other single-choice pickers stand on the rows the README's pairing gives them.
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

    @Test
    fun theOtherAttributeRowsOpenPickersWhoseChoicesAreSaved() {
        val email = "pickers-path-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        val user = Backend.store.users.values.single { it.email == email }
        val navigation = koin.get<NavigationViewModel>()
        val confirm = runBlocking { getString(Res.string.confirm) }
        // A row's picker: the first choice the profile doesn't hold is tapped and confirmed; saved, the
        // server holds it and the picker goes back to the landing scene. [again]: the row opens the
        // picker once more, on the saved choice marked, and its confirm goes back again.
        fun pick(row: Route, field: String, vararg choices: Pair<Int, String>, again: Boolean = false) {
            val (value, label) = choices.first { (user.pub[field] as JsonPrimitive?)?.intOrNull != it.first }
            compose.clickLandingRow(row.route)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
            for (text in listOf(label, confirm)) {
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }
                runCatching { compose.onNodeWithText(text).performScrollTo() }
                compose.onNodeWithText(text).performClick()
            }
            awaitOnMain { (user.pub[field] as JsonPrimitive?)?.intOrNull == value }
            assertEquals("${row.route} $field", value, (user.pub[field] as JsonPrimitive?)?.intOrNull)
            // Going back takes a frame (the picker reads its saved answer as it recomposes): the rule's clock runs it.
            awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
            assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
            if (!again) return
            compose.clickLandingRow(row.route)
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
            assertEquals("${row.route} $label", true, compose.marked(label))
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(confirm)) }
            compose.onNodeWithText(confirm).performClick()
            awaitOnMain { compose.waitForIdle(); navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
            assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
        }
        pick(app.sessions.SessionsScreen, "relation", 3 to "Engaged", 4 to "Divorced")
        pick(app.storage.StorageScreen, "degree", 3 to "Masters", 4 to "Doctoral", again = true)
        pick(app.theme.ThemeScreen, "familyCount", 4 to "4", 5 to "5")
        pick(app.sounds.SoundsScreen, "houseInfo", 2 to "Rent", 4 to "Shared")
        pick(app.shortcuts.ShortcutsScreen, "pet", 1 to "Dog", 0 to "Cat", again = true)
        pick(app.accessibility.AccessibilityScreen, "height", 175 to "175 heightUnit", 160 to "160 heightUnit")
        pick(app.licenses.LicensesScreen, "lust", 2 to "High Lust", 0 to "Low Lust")
        pick(app.backup.BackupScreen, "religion", 12 to "Spiritual", 1 to "Atheist")
        pick(app.autoplay.AutoplayScreen, "device", 2 to "iOS", 1 to "Android")
        pick(app.chatsettings.ChatSettingsScreen, "weight", 70 to "70 weightUnit", 60 to "60 weightUnit")
        pick(app.datausage.DataUsageScreen, "degree", 2 to "2", 5 to "5")
        pick(app.translation.TranslationScreen, "childrenCount", 1 to "1 Kids", 2 to "2 Kids")
    }
}
