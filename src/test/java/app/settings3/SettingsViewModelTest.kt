package app.settings3

import android.content.Context
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.actions.SystemIntents
import app.ads.settings.AdSettingsComposable
import app.ads.settings.AdSettingsDefaults
import app.ads.settings.LanguageManager
import app.appearance.PersianLanguage
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.chat.AccountStateStore
import app.chat.DeviceDataRepository
import app.config.AppConfig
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 64: the language picked on the settings screen is stored, shown as selected and sent as the x-lang code. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val repository = ProfileRepository(ProfileComponents(driver))

    @After
    fun close() {
        driver.close()
        stopKoin()
    }

    @Test
    fun pickedLanguageIsSelectedAndKept() {
        val accounts = AccountStateStore(repository)
        val session = SessionDataSource(
            DeviceDataRepository(app.coroutine.ApiService(HttpClient()), accounts, ProfileSyncer(ProfileComponents(driver)), ApiService(), null),
            accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
        )
        val languages = LanguageManager(repository)
        val viewModel = SettingsViewModel(AppConfig, SystemIntents(), languages, AdSettingsComposable(repository), AdSettingsDefaults(repository), session)
        // What the settings screen's SelectLanguageAction launches (ActionHandler case 23).
        runBlocking { SaveLanguageSuspend(viewModel, PersianLanguage.PERSIAN).invoke(this) }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.selectedLanguage != PersianLanguage.PERSIAN && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(PersianLanguage.PERSIAN, viewModel.state.value.selectedLanguage)
        assertEquals("fa", languages.getLanguageCode())
        assertEquals("fa", LanguageManager(repository).getLanguageCode())
    }
}
