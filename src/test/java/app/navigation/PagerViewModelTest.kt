package app.navigation

import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.config.ServiceHolder
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.profile3.Degree
import app.result.RequestHolder
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.profile3.ProfileModel

/** Job 20: the degree pager saves the picked degree, and the answer is the changed profile. */
@RunWith(RobolectricTestRunner::class)
class PagerViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)
    private val accounts = AccountStateStore(ProfileRepository(components))
    private val session = SessionDataSource(
        DeviceDataRepository(app.coroutine.ApiService(Served.user("degree@mail.example")), accounts, ProfileSyncer(components), ApiService(), null),
        accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun thePickedDegreeIsSaved() {
        val viewModel = PagerViewModel(app.scheduling.ApiService(), session, ServiceHolder())
        viewModel.handleEvent(SetValueEvent(Degree.ALL[3]))
        viewModel.handleEvent(ProfileAction)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.errorState.value !is RequestHolder && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val answer = (viewModel.errorState.value as RequestHolder).value as ProfileModel
        assertEquals(3, answer.publicProfile.degree)
    }
}
