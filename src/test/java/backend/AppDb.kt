package backend

import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.core.ApiService
import app.database.SchemaMigration
import app.download.SessionDataSource
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.sync.ProfileSyncer
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import io.ktor.client.HttpClient
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The app database ("app.db", as the app opens it) and the session layer over it; close() in @After. */
class AppDb {
    val context: Context = ApplicationProvider.getApplicationContext()
    val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    val components = ProfileComponents(driver)
    val accounts = AccountStateStore(ProfileRepository(components))

    fun deviceData(api: app.coroutine.ApiService, syncer: ProfileSyncer = ProfileSyncer(components)) =
        DeviceDataRepository(api, accounts, syncer, ApiService(), null)

    fun session(deviceData: DeviceDataRepository) = SessionDataSource(
        deviceData, accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )

    /** The session of [client] (a plain client where the test signs nobody in). */
    fun session(client: HttpClient = HttpClient()) = session(deviceData(app.coroutine.ApiService(client)))

    /** The session of a new account signed in as [email]. */
    fun session(email: String) = session(Served.user(email))

    fun close() {
        driver.close()
        stopKoin()
    }
}

/** Idles the main looper until [done] holds or [timeoutMs] have passed. */
fun awaitOnMain(timeoutMs: Long = 30_000, stepMs: Long = 50, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        Thread.sleep(20)
    }
}
