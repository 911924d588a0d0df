package app.datepicker

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.config.AppConfig
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.ProfileModel
import app.profile3.PublicProfileModel
import app.sync.ProfileSyncer
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 17: the birth-date picker starts at the stored date and refuses a day its month lacks. */
@RunWith(RobolectricTestRunner::class)
class TimePickerViewModelTest {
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

    @Test
    fun aDayTheMonthLacksFallsBackToTheFirst() {
        accounts.profileStateView.value = ProfileModel(publicProfile = PublicProfileModel(birthDate = "2001-03-30T00:00:00.000Z"))
        val viewModel = TimePickerViewModel(ApiService(), session, AppConfig)
        val form = viewModel.container
        assertEquals(listOf("2001", "3", "30"), listOf(form.year.value, form.month.value, form.day.value))
        assertEquals(false, viewModel.isEnabled.value)

        viewModel.handleEvent(SetMonth("2"))
        assertEquals(listOf("2", "1"), listOf(form.month.value, form.day.value))
        viewModel.handleEvent(SetYear("2000"))
        viewModel.handleEvent(SetDay("29"))
        assertEquals("29", form.day.value)
    }
}
