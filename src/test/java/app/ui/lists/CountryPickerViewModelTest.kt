package app.ui.lists

import android.content.Context
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.actions3.NavigationViewModel
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import app.country.CountryModel
import app.data.profile.ProfileRemoteSource
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.ProfileModel
import app.result.RequestHolder
import app.settings.SettingsController
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16: the country picker lists the countries named like what the user types, keeps the one picked, and saves it as my profile. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)
    private val accounts = AccountStateStore(ProfileRepository(components))
    private val syncer = ProfileSyncer(components)
    private val session = SessionDataSource(
        DeviceDataRepository(app.coroutine.ApiService(Served.user("profmap-country@mail.example")), accounts, syncer, ApiService(), null),
        accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    private fun names(viewModel: CountryPickerViewModel) = viewModel.currentState.value.items.map { (it as CountryModel).name }

    @Test
    fun typingANameListsTheMatchingCountries() {
        val viewModel = CountryPickerViewModel(ApiService(), session, SettingsController(ProfileRemoteSource(Served.client()), ApiService()))
        viewModel.onEvent(CountryQueryChange(TextFieldValue("germ")))
        // The search waits out the 500 ms debouncer, then pages from the server.
        val deadline = System.currentTimeMillis() + 10_000
        while (names(viewModel) != listOf("Germany") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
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
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.queryResult.value !is RequestHolder && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val profile = (viewModel.queryResult.value as RequestHolder).value as ProfileModel
        assertEquals("DE", profile.publicProfile.country?.id)
        assertEquals("DE", runBlocking { syncer.observePublicProfile(profile.id).first() }?.country?.id)
    }
}
