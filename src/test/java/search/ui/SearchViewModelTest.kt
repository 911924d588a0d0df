package search.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.core.ApiService
import app.data.profile.ProfileRemoteSource
import app.job.JobModel
import app.result.RequestHolder
import app.settings.SettingsController
import backend.AppDb
import backend.Served
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: the job picker lists the jobs named like what the user types, and saves the one picked as my job. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val db = AppDb()

    @After
    fun close() = db.close()

    @Test
    fun typedTextNarrowsTheJobsAndThePickedJobIsSaved() {
        val client = Served.user("jobpicker@mail.example")
        val session = db.session(client)
        val viewModel = SearchViewModel(ApiService(), session, SettingsController(ProfileRemoteSource(client), ApiService()))

        viewModel.handleEvent(SearchTextChangeEvent(TextFieldValue("teach")))
        awaitOnMain { viewModel.uiState.value.items.map { (it as JobModel).name } == listOf("Teacher") }
        assertEquals(listOf("Teacher"), viewModel.uiState.value.items.map { (it as JobModel).name })

        val teacher = viewModel.uiState.value.items.single() as JobModel
        viewModel.handleEvent(SetValueEvent(teacher))
        viewModel.handleEvent(SearchEvent.Refresh)
        awaitOnMain { viewModel.pendingError.value is RequestHolder }
        assertEquals(teacher.id, runBlocking { app.coroutine.ApiService(client).fetchCurrentProfile() }.data.publicData?.job?.id)
    }
}
