package app.location2

import androidx.compose.ui.text.input.TextFieldValue
import backend.awaitOnMain
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 16: my location's country list (its view model from the started program) pages the countries named like the typed query (DelayedFirstAction, ViewModelActions 2). */
@RunWith(RobolectricTestRunner::class)
class LocationSearchViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun typingACountryNameListsTheMatchingCountries() {
        val (koin, _) = startedProgram("location-country-${System.nanoTime()}@mail.example")
        val viewModel = koin.get<LocationSearchViewModel>()
        viewModel.onEvent(CountryQueryChange(TextFieldValue("germ")))
        // The country search waits out the 300 ms timer, then pages from the server.
        awaitOnMain(stepMs = 100) { viewModel.primaryItems.value.items.map { (it as CountryModel).name } == listOf("Germany") }
        assertEquals(listOf("Germany"), viewModel.primaryItems.value.items.map { (it as CountryModel).name })
    }
}
