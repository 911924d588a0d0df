package app.chat.state

import app.config.ServiceHolder
import app.core.ApiService
import app.profile3.Pet
import app.result.RequestHolder
import backend.AppDb
import backend.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.profile3.ProfileModel

/** Job 20: the pet picker saves the picked pet to the public profile. */
@RunWith(RobolectricTestRunner::class)
class FileUploadViewModelTest {
    private val db = AppDb()
    private val session = db.session("pets@mail.example")

    @After
    fun close() = db.close()

    @Test
    fun thePickedPetIsSaved() {
        val viewModel = FileUploadViewModel(ApiService(), session, ServiceHolder())
        viewModel.onEvent(SetValueEvent(Pet.pets[1]))
        viewModel.onEvent(StateEvent.Submit)
        awaitOnMain { viewModel.pendingUrl.value is RequestHolder }
        val answer = (viewModel.pendingUrl.value as RequestHolder).value as ProfileModel
        assertEquals(1, answer.publicProfile.pet)
    }
}
