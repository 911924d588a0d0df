package app.download

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import app.database.SchemaMigration
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.result.RequestHolder
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 69: the session's device report gathers this device's data and the backend takes it (its time zone shows in my profile). */
@RunWith(RobolectricTestRunner::class)
class DeviceDataReportTest {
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

    @Test
    fun deviceDataReachesTheBackend() {
        val api = app.coroutine.ApiService(Served.user("device-report@mail.example"))
        val components = ProfileComponents(driver)
        val accounts = AccountStateStore(ProfileRepository(components))
        val session = SessionDataSource(
            DeviceDataRepository(api, accounts, ProfileSyncer(components), ApiService(), null),
            accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
        )
        assertNull(runBlocking { api.fetchCurrentProfile() }.data.timezone)
        val results = runBlocking { session.refreshSession().toList() }
        assertTrue(results.last() is RequestHolder)
        assertEquals(TimeZone.getDefault().id, runBlocking { api.fetchCurrentProfile() }.data.timezone)
    }
}
