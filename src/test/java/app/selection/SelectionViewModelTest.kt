package app.selection

import androidx.compose.ui.text.input.TextFieldValue
import app.search.ItemModel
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

/** Job 21: the interests picker (its view model from the started program) finds the interests named like what the user types, and saves the picked ones to my profile. */
@RunWith(RobolectricTestRunner::class)
class SelectionViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pickedInterestsAreSavedToMyProfile() {
        val (koin, token) = startedProgram("interests-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<SelectionViewModel>()
        viewModel.onEvent(UpdateQuery(TextFieldValue("cook")))
        awaitOnMain { viewModel.progress.value.items.map { (it as ItemModel).name } == listOf("Cooking") }
        val cooking = viewModel.progress.value.items.single() as ItemModel
        viewModel.onEvent(ToggleItem(cooking))
        viewModel.onEvent(UpdateQuery(TextFieldValue("trav")))
        awaitOnMain { viewModel.progress.value.items.map { (it as ItemModel).name } == listOf("Travel") }
        viewModel.onEvent(ToggleItem(viewModel.progress.value.items.single() as ItemModel))
        assertEquals(listOf("Cooking", "Travel"), viewModel.selectedItems.value.map { it.name })
        viewModel.onEvent(SaveSelection)
        val saved = { runBlocking { app.coroutine.ApiService(Served.client(token)).fetchCurrentProfile() }.data.publicData?.interests }
        awaitOnMain { saved() == listOf("5", "2") }
        assertEquals(listOf("5", "2"), saved())
    }
}
