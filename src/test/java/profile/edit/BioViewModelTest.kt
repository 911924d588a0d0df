package profile.edit

import androidx.compose.ui.text.input.TextFieldValue
import app.download.SessionDataSource
import backend.awaitOnMain
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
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
        val (koin, _) = startedProgram("bio@mail.example")
        val session = koin.get<SessionDataSource>()
        val viewModel = koin.get<BioViewModel>()
        viewModel.onEvent(SetBio(TextFieldValue("I like long walks.")))
        viewModel.onEvent(SaveBio)
        awaitOnMain { session.session.current().publicProfile.bio == "I like long walks." }
        assertEquals("I like long walks.", session.session.current().publicProfile.bio)
    }
}
