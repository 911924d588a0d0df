package profile.edit

import androidx.compose.ui.text.input.TextFieldValue
import app.download.SessionDataSource
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 18: the bio typed on the bio screen (its view model from the started program) is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class BioViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theTypedBioIsSaved() {
        val (koin, _) = startedProgram("bio-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() }
        val session = koin.get<SessionDataSource>()
        val viewModel = koin.get<BioViewModel>()
        viewModel.onEvent(SetBio(TextFieldValue("I like long walks.")))
        viewModel.onEvent(SaveBio)
        awaitOnMain { session.session.current().publicProfile.bio == "I like long walks." }
        assertEquals("I like long walks.", session.session.current().publicProfile.bio)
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
