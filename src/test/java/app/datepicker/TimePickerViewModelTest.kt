package app.datepicker

import app.config.AppConfig
import app.core.ApiService
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import backend.AppDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: the birth-date picker starts at the stored date and refuses a day its month lacks. */
@RunWith(RobolectricTestRunner::class)
class TimePickerViewModelTest {
    private val db = AppDb()
    private val session = db.session()

    @After
    fun close() = db.close()

    @Test
    fun aDayTheMonthLacksFallsBackToTheFirst() {
        db.accounts.profileStateView.value = ProfileModel(publicProfile = PublicProfileModel(birthDate = "2001-03-30T00:00:00.000Z"))
        val viewModel = TimePickerViewModel(ApiService(), session, AppConfig)
        val form = viewModel.container
        assertEquals(listOf("2001", "3", "30"), listOf(form.year.value, form.month.value, form.day.value))
        assertEquals(false, viewModel.isEnabled.value)

        viewModel.handleEvent(SetMonth("2"))
        assertEquals(listOf("2", "1"), listOf(form.month.value, form.day.value))
        viewModel.handleEvent(SetYear("2000"))
        viewModel.handleEvent(SetDay("29"))
        assertEquals("29", form.day.value)
    }
}
