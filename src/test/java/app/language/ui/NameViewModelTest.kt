package app.language.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.download.SessionDataSource
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 19: the display name typed on the name screen (its view model from the started program) is checked and saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class NameViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theTypedNameIsSaved() {
        val (koin, _) = startedProgram("name-${System.nanoTime()}@mail.example")
        awaitOnMain { koin.launched() }
        val session = koin.get<SessionDataSource>()
        val viewModel = koin.get<NameViewModel>()
        viewModel.onEvent(SetNameEvent(TextFieldValue("Alex Stone")))
        viewModel.onEvent(LoadEvent)
        awaitOnMain { session.session.current().publicProfile.viewName == "Alex Stone" }
        assertEquals("Alex Stone", session.session.current().publicProfile.viewName)
    }
}
