package search.ui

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
import app.data.profile.ProfileRemoteSource
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.job.JobModel
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.result.RequestHolder
import app.settings.SettingsController
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22: the job picker lists the jobs named like what the user types, and saves the one picked as my job. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun typedTextNarrowsTheJobsAndThePickedJobIsSaved() {
        val client = Served.user("jobpicker@mail.example")
        val components = ProfileComponents(driver)
        val accounts = AccountStateStore(ProfileRepository(components))
        val session = SessionDataSource(
            DeviceDataRepository(app.coroutine.ApiService(client), accounts, ProfileSyncer(components), ApiService(), null),
            accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
        )
        val viewModel = SearchViewModel(ApiService(), session, SettingsController(ProfileRemoteSource(client), ApiService()))

        viewModel.handleEvent(SearchTextChangeEvent(TextFieldValue("teach")))
        waitFor { viewModel.uiState.value.items.map { (it as JobModel).name } == listOf("Teacher") }
        assertEquals(listOf("Teacher"), viewModel.uiState.value.items.map { (it as JobModel).name })

        val teacher = viewModel.uiState.value.items.single() as JobModel
        viewModel.handleEvent(SetValueEvent(teacher))
        viewModel.handleEvent(SearchEvent.Refresh)
        waitFor { viewModel.pendingError.value is RequestHolder }
        assertEquals(teacher.id, runBlocking { app.coroutine.ApiService(client).fetchCurrentProfile() }.data.publicData?.job?.id)
    }
}
