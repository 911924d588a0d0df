package profile.edit

import androidx.compose.ui.test.hasSetTextAction
import backend.ProgramHost
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.TextFieldValue
import app.actions3.NavigationViewModel
import app.download.SessionDataSource
import app.route.PublicProfileScreen
import app.generated.resources.Res
import app.generated.resources.confirm
import backend.Backend
import backend.LandingRows
import backend.awaitOnMain
import backend.awaitScene
import backend.clickLandingRow
import backend.landedProgram
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 18 from the start: the landing scene's bio row opens the bio screen, where the bio typed and confirmed is saved to the profile and the scene goes back. */
@RunWith(RobolectricTestRunner::class)
class BioViewModelTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theTypedBioIsSaved() {
        val email = "bio-${System.nanoTime()}@mail.example"
        val (koin, _) = landedProgram(email)
        compose.clickLandingRow(LandingRows.BIO)
        compose.awaitScene(koin, "profile.edit.BioViewModel")
        compose.onNode(hasSetTextAction()).performTextReplacement("I like long walks.")
        compose.onNodeWithText(runBlocking { getString(Res.string.confirm) }).performClick()

        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        awaitOnMain { me.pub["bio"]?.jsonPrimitive?.content == "I like long walks." }
        assertEquals("I like long walks.", me.pub["bio"]?.jsonPrimitive?.content)
        val session = koin.get<SessionDataSource>()
        awaitOnMain { session.session.current().publicProfile.bio == "I like long walks." }
        assertEquals("I like long walks.", session.session.current().publicProfile.bio)
        // The saved bio closes the scene, back to the landing scene.
        val navigation = koin.get<NavigationViewModel>()
        awaitOnMain { navigation.currentRouteState.value == PublicProfileScreen.INSTANCE.route }
        assertEquals(PublicProfileScreen.INSTANCE.route, navigation.currentRouteState.value)
    }

    /** A bio longer than 256 characters is refused with an error; the text typed before it stays. */
    @Test
    fun aBioOver256CharactersIsRefused() {
        val (koin, _) = startedProgram("bio-long-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<BioViewModel>()
        viewModel.onEvent(SetBio(TextFieldValue("x".repeat(256))))
        viewModel.onEvent(SetBio(TextFieldValue("x".repeat(257))))
        assertEquals(256, viewModel.bio.value.text.text.length)
        assertNotNull(viewModel.bio.value.error)
    }
}
