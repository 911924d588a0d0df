package app.ui.lists

import androidx.compose.ui.text.input.TextFieldValue
import app.actions3.NavigationViewModel
import app.core.ApiService
import app.country.CountryModel
import app.data.profile.ProfileRemoteSource
import app.profile3.ProfileModel
import app.result.RequestHolder
import app.settings.SettingsController
import app.sync.ProfileSyncer
import backend.AppDb
import backend.Served
import backend.awaitOnMain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 16: the country picker lists the countries named like what the user types, keeps the one picked, and saves it as my profile. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerViewModelTest {
    private val db = AppDb()
    private val syncer = ProfileSyncer(db.components)
    private val session = db.session(db.deviceData(app.coroutine.ApiService(Served.user("profmap-country@mail.example")), syncer))

    @After
    fun close() = db.close()

    private fun names(viewModel: CountryPickerViewModel) = viewModel.currentState.value.items.map { (it as CountryModel).name }

    @Test
    fun typingANameListsTheMatchingCountries() {
        val viewModel = CountryPickerViewModel(ApiService(), session, SettingsController(ProfileRemoteSource(Served.client()), ApiService()))
        viewModel.onEvent(CountryQueryChange(TextFieldValue("germ")))
        // The search waits out the 500 ms debouncer, then pages from the server.
        awaitOnMain(stepMs = 100) { names(viewModel) == listOf("Germany") }
        assertEquals(listOf("Germany"), names(viewModel))

        viewModel.onEvent(SelectCountry(viewModel.currentState.value.items.single() as CountryModel))
        assertEquals("DE", viewModel.selectedCountry.value?.id)
        assertEquals(CountrySelected, viewModel.selectionEvent.value)
    }

    @Test
    fun thePickedCountryIsSavedAndStored() {
        // A first country choice moves on through the navigator.
        loadKoinModules(module { single { NavigationViewModel(ApiService()) } })
        val viewModel = CountryPickerViewModel(ApiService(), session, SettingsController(ProfileRemoteSource(Served.client()), ApiService()))
        viewModel.onEvent(SelectCountry(CountryModel("DE", "Germany", "Deutschland", null, "de.png")))
        viewModel.onEvent(SubmitProfile)
        awaitOnMain { viewModel.queryResult.value is RequestHolder }
        val profile = (viewModel.queryResult.value as RequestHolder).value as ProfileModel
        assertEquals("DE", profile.publicProfile.country?.id)
        assertEquals("DE", runBlocking { syncer.observePublicProfile(profile.id).first() }?.country?.id)
    }
}
