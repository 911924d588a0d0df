package app.profile5

import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.actions.SnackbarState
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.result.RequestHolder
import app.sync.ProfileSyncer
import backend.Served
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 35: blocking the user whose profile is open. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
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
    fun blockingFromTheProfileReachesTheServerAndMarksTheUserBlocked() {
        val me = Served.user("profilevm-me@example.com")
        val other = Served.user("profilevm-other@example.com")
        val myId = runBlocking { app.coroutine.ApiService(me).fetchCurrentProfile().data.id!! }
        val otherId = runBlocking { app.coroutine.ApiService(other).fetchCurrentProfile().data.id!! }
        val components = ProfileComponents(driver)
        val accounts = AccountStateStore(ProfileRepository(components))
        val session = SessionDataSource(
            DeviceDataRepository(app.coroutine.ApiService(me), accounts, ProfileSyncer(components), ApiService(), null),
            accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
        )
        val viewModel = ProfileViewModel(otherId, session, SnackbarState())

        viewModel.onEvent(BlockUserEvent(otherId))
        val deadline = System.currentTimeMillis() + 10_000
        while (!viewModel.getState().blockByUser && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(viewModel.getState().blockUserResult is RequestHolder)
        assertTrue(viewModel.getState().blockByUser)
        // The blocked user can no longer open my profile.
        val refused = runCatching { runBlocking { app.coroutine.ApiService(other).fetchProfileById(myId) } }
        assertEquals(404, (refused.exceptionOrNull() as ClientRequestException).response.status.value)
    }
}
