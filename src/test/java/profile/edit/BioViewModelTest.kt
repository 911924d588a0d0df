package profile.edit

import androidx.compose.ui.text.input.TextFieldValue
import app.config.ServiceHolder
import app.core.ApiService
import backend.AppDb
import backend.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 18: the bio typed on the bio screen is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class BioViewModelTest {
    private val db = AppDb()
    private val session = db.session("bio@mail.example")

    @After
    fun close() = db.close()

    @Test
    fun theTypedBioIsSaved() {
        db.accounts.startCollecting()
        val viewModel = BioViewModel(ApiService(), session, ServiceHolder())
        viewModel.onEvent(SetBio(TextFieldValue("I like long walks.")))
        viewModel.onEvent(SaveBio)
        awaitOnMain { session.session.current().publicProfile.bio == "I like long walks." }
        assertEquals("I like long walks.", session.session.current().publicProfile.bio)
    }
}
