package app.browse

import app.config.ServiceHolder
import app.core.ApiService
import app.profile3.Gender
import app.result.RequestHolder
import backend.AppDb
import backend.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.profile3.ProfileModel

/** Job 23: the gender page sends the picked gender, and the answer is the changed profile. */
@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {
    private val db = AppDb()
    private val session = db.session("gender@mail.example")

    @After
    fun close() = db.close()

    @Test
    fun thePickedGenderIsSent() {
        val viewModel = PageViewModel(ApiService(), session, ServiceHolder())
        viewModel.onEvent(SetValueEvent(Gender.FEMALE))
        viewModel.onEvent(RefreshEvent)
        awaitOnMain { viewModel.loading.value is RequestHolder }
        val answer = (viewModel.loading.value as RequestHolder).value as ProfileModel
        assertEquals(listOf(2, true), listOf(answer.gender, answer.genderChanged))
    }
}
