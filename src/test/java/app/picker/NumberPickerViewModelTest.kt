package app.picker

import app.coroutine.ApiService
import backend.Served
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 20: the degree picker, its view model from the started program, saves the picked degree to my profile. */
@RunWith(RobolectricTestRunner::class)
class NumberPickerViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun thePickedDegreeIsSaved() {
        val (koin, token) = startedProgram("degree-picker-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<NumberPickerViewModel>()
        // The picker screen takes the view model's effects; each save's step waits for it.
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.eventFlow.collect {} }
        viewModel.onEvent(PickerEvent.SelectEvent(3))
        viewModel.onEvent(PickerEvent.ConfirmEvent)
        val saved = { runBlocking { ApiService(Served.client(token)).fetchCurrentProfile() }.data.publicData?.degree }
        awaitOnMain { saved() == 4 }
        assertEquals(4, saved())
        screen.cancel()
    }
}
