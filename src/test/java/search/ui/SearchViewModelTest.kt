package search.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.job.JobModel
import app.result.RequestHolder
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 22: the job picker (its view model from the started program) lists the jobs named like what the user types, and saves the one picked as my job. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun typedTextNarrowsTheJobsAndThePickedJobIsSaved() {
        val (koin, token) = startedProgram("jobpicker-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<SearchViewModel>()
        viewModel.handleEvent(SearchTextChangeEvent(TextFieldValue("teach")))
        awaitOnMain { viewModel.uiState.value.items.map { (it as JobModel).name } == listOf("Teacher") }
        assertEquals(listOf("Teacher"), viewModel.uiState.value.items.map { (it as JobModel).name })
        val teacher = viewModel.uiState.value.items.single() as JobModel
        viewModel.handleEvent(SetValueEvent(teacher))
        viewModel.handleEvent(SearchEvent.Refresh)
        awaitOnMain { viewModel.pendingError.value is RequestHolder }
        assertEquals(teacher.id, runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile() }.data.publicData?.job?.id)
    }
}
