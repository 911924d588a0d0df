package profile.edit

import android.content.Context
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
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

/** Job 18: the bio typed on the bio screen is saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class BioViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val components = ProfileComponents(driver)
    private val accounts = AccountStateStore(ProfileRepository(components))
    private val session = SessionDataSource(
        DeviceDataRepository(app.coroutine.ApiService(Served.user("bio@mail.example")), accounts, ProfileSyncer(components), ApiService(), null),
        accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
    )

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun theTypedBioIsSaved() {
        accounts.startCollecting()
        val viewModel = BioViewModel(ApiService(), session, ServiceHolder())
        viewModel.onEvent(SetBio(TextFieldValue("I like long walks.")))
        viewModel.onEvent(SaveBio)
        val deadline = System.currentTimeMillis() + 10_000
        while (session.session.current().publicProfile.bio != "I like long walks." && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals("I like long walks.", session.session.current().publicProfile.bio)
    }
}
