package app.navigation.graph

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import app.faq.FaqScreen
import app.generated.resources.Res
import app.generated.resources.confirm
import app.route.BlockedUsersScreen
import app.route.TermsScreen
import backend.LandingRows
import backend.awaitScene
import backend.awaitOnMain
import backend.clickLandingRow
import backend.landedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import backend.ProgramHost
import app.actions3.NavigationAction
import app.actions3.NavigationViewModel
import app.actions3.RouteAction
import app.country.CountryModel
import app.navigation.SceneAction
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import android.os.Looper
import backend.freshUiDispatcher
import backend.startedProgram
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each link the code opens (navigateByProfile's steps, the click handlers) shows the scene meant for it in the started program's shell. */
@RunWith(RobolectricTestRunner::class)
class GraphLinksTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun eachOpenedLinkShowsItsScene() {
        freshUiDispatcher()
        val (koin, _) = startedProgram("graph-links-${System.nanoTime()}@mail.example")
        val navigation = koin.get<NavigationViewModel>()
        val navigator = navigation.navController!!
        // The view model the scene on top reads, as its entry's store holds it.
        fun shows(viewModel: String, open: () -> Unit) {
            compose.runOnIdle(open)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            runCatching { compose.waitUntil(10_000) { navigator.backStack.stack.value.last().viewModelStore.keys().any { it.endsWith(viewModel) } } }
            assertTrue(navigator.backStack.stack.value.last().route, navigator.backStack.stack.value.last().viewModelStore.keys().any { it.endsWith(viewModel) })
        }
        val created = PublicProfileModel()
        shows("app.profile4.ProfileViewModel") { navigation.navigateByProfile(ProfileModel(completedBaseInfo = false)) }
        shows("app.profile.photo.PhotoUploadViewModel") { navigation.navigateByProfile(ProfileModel(completedBaseInfo = true, publicProfile = created)) }
        shows("app.location2.LocationSearchViewModel") { navigation.navigateByProfile(ProfileModel(completedBaseInfo = true, uploadedProfileImage = true, publicProfile = created)) }
        val located = PublicProfileModel(country = CountryModel("ir", "Iran", "Iran", null, null))
        shows("app.datepicker.TimePickerViewModel") { navigation.navigateByProfile(ProfileModel(completedBaseInfo = true, uploadedProfileImage = true, publicProfile = located)) }
        shows("app.chat4.TicketService") { NavigationAction(navigator, 23).invoke() }
        shows("app.calendar.ui.CoinsViewModel") { NavigationAction(navigator, 21).invoke() }
        shows("app.chat.preview.PreviewChatAdminViewModel") { NavigationAction(navigator, 7).invoke() }
        shows("app.photoupload.UploadViewModel") { SceneAction(navigator, 25).invoke() }
        shows("app.settings3.SettingsViewModel") { RouteAction(navigator, 15).invoke() }
        shows("profile.edit.BioViewModel") { RouteAction(navigator, 6).invoke() }
    }

    /** From the landing, the own page shows the signed-in user's photo as an image, not its address as text. */
    @Test
    fun theOwnPageShowsThePhotosAsImages() {
        val email = "own-photos-${System.nanoTime()}@mail.example"
        landedProgram(email)
        val photo = backend.Backend.store.users.values.single { it.email == email }.photos.first().file
        compose.clickLandingRow(TermsScreen.route)
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("photo") and hasAnySibling(hasText("Edit profile"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(photo, substring = true)).assertCountEquals(0)
    }

    /**
     * From the landing, the own page's Edit profile (SceneAction 20) opens the profile
     * editor (the public profile scene: my photos and a row per editor), and so does the saved
     * spoken-languages list (NavigationAction 4), reached through that editor's welcome row.
     */
    @Test
    fun editProfileOpensTheProfileEditor() {
        val email = "edit-profile-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.clickLandingRow(TermsScreen.route)
        waitFor("Edit profile")
        compose.onNodeWithText("Edit profile").performScrollTo().performClick()
        compose.awaitScene(koin, "app.gallery3.PhotoGalleryViewModel")

        compose.clickLandingRow(FaqScreen.route)
        waitFor(BlockedUsersScreen.toString())
        compose.onNodeWithText(BlockedUsersScreen.toString()).performClick()
        waitFor("French")
        compose.onNodeWithText("French").performClick()
        val confirm = runBlocking { getString(Res.string.confirm) }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(confirm))
        compose.onNodeWithText(confirm).performClick()
        // French (4) joins the list on the server.
        val me = backend.Backend.store.users.values.single { it.email == email }
        awaitOnMain { me.pub["language"]?.jsonArray?.any { it.jsonPrimitive.content == "4" } == true }
        // The save's answer reaches the picker on the main looper; its next frame, drawn once the rule idles, opens the editor.
        val navigator = koin.get<NavigationViewModel>().navController!!
        awaitOnMain { compose.waitForIdle(); navigator.backStack.stack.value.last().route == app.route.EditProfileScreen.route }
        compose.awaitScene(koin, "app.gallery3.PhotoGalleryViewModel")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(LandingRows.BIO))
        compose.onNodeWithText(LandingRows.BIO).assertExists()
    }
}
