package app.navigation

import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import kotlinx.coroutines.launch
import backend.Served
import androidx.lifecycle.viewModelScope
import app.config.ServiceHolder
import app.core.ApiService
import app.profile3.Degree
import app.result.RequestHolder
import backend.AppDb
import backend.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.profile3.ProfileModel

/** Job 20: the degree pager saves the picked degree, and the answer is the changed profile. */
@RunWith(RobolectricTestRunner::class)
class PagerViewModelTest {
    private val db = AppDb()
    private val session = db.session("degree@mail.example")

    @After
    fun close() = db.close()

    @Test
    fun thePickedDegreeIsSaved() {
        val viewModel = PagerViewModel(app.scheduling.ApiService(), session, ServiceHolder())
        viewModel.handleEvent(SetValueEvent(Degree.ALL[3]))
        viewModel.handleEvent(ProfileAction)
        awaitOnMain { viewModel.errorState.value is RequestHolder }
        val answer = (viewModel.errorState.value as RequestHolder).value as ProfileModel
        assertEquals(3, answer.publicProfile.degree)
    }

    /** Job 20: the health picker's save that the server refuses (nobody signed in) keeps its message and sends no "done". */
    @Test
    fun aRefusedHealthSaveKeepsItsErrorAndSendsNoDone() {
        val viewModel = app.ui.state.StateViewModel(app.core.ApiService(), db.session(Served.client()), ServiceHolder())
        val done = mutableListOf<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { done += it } }
        viewModel.handleEvent(app.ui.state.SubmitEvent)
        awaitOnMain { viewModel.errorState.value != null }
        assertNotNull(viewModel.errorState.value)
        assertTrue(done.isEmpty())
    }
}
