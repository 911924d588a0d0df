package app.language.ui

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

/** Job 19: the display name typed on the name screen is checked and saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class NameViewModelTest {
    private val db = AppDb()
    private val session = db.session("name@mail.example")

    @After
    fun close() = db.close()

    @Test
    fun theTypedNameIsSaved() {
        db.accounts.startCollecting()
        val viewModel = NameViewModel(ApiService(), session, ServiceHolder())
        viewModel.onEvent(SetNameEvent(TextFieldValue("Alex Stone")))
        viewModel.onEvent(LoadEvent)
        awaitOnMain { session.session.current().publicProfile.viewName == "Alex Stone" }
        assertEquals("Alex Stone", session.session.current().publicProfile.viewName)
    }
}
