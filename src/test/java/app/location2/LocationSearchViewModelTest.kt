package app.location2

import androidx.compose.ui.text.input.TextFieldValue
import app.data.profile.ProfileRemoteSource
import app.settings.SettingsController
import app.sync.ProfileSyncer
import backend.AppDb
import backend.Served
import backend.awaitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: my location's country list pages the countries named like the typed query (DelayedFirstAction, ViewModelActions 2). */
@RunWith(RobolectricTestRunner::class)
class LocationSearchViewModelTest {
    private val db = AppDb()
    private val session = db.session(db.deviceData(app.coroutine.ApiService(Served.user("location-country@mail.example")), ProfileSyncer(db.components)))

    @After
    fun close() = db.close()

    @Test
    fun typingACountryNameListsTheMatchingCountries() {
        val viewModel = LocationSearchViewModel(ApiService(), session, SettingsController(ProfileRemoteSource(Served.client()), ApiService()))
        viewModel.onEvent(CountryQueryChange(TextFieldValue("germ")))
        // The country search waits out the 300 ms timer, then pages from the server.
        awaitOnMain(stepMs = 100) { viewModel.primaryItems.value.items.map { (it as CountryModel).name } == listOf("Germany") }
        assertEquals(listOf("Germany"), viewModel.primaryItems.value.items.map { (it as CountryModel).name })
    }
}
