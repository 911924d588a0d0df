package app.ui.lists

import android.content.Context
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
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
import app.settings.SettingsController
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import io.ktor.client.HttpClient
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 16: the country picker lists the countries named like what the user types, and keeps the one picked. */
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
    private val session = SessionDataSource(
        DeviceDataRepository(app.coroutine.ApiService(HttpClient()), accounts, ProfileSyncer(components), ApiService(), null),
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
}
