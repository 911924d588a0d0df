package app.settings3

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.actions.SystemIntents
import app.ads.settings.AdSettingsComposable
import app.ads.settings.AdSettingsDefaults
import app.ads.settings.LanguageManager
import app.appearance.AppTheme
import app.appearance.LightTheme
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
import backend.awaitOnMain
import content.ActivityContent
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import io.ktor.client.HttpClient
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 63 and 64: the theme and the language picked on the settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val driver = AndroidSqliteDriver(
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("app.db").callback(SchemaMigration()).build()
        )
    )
    private val repository = ProfileRepository(ProfileComponents(driver))
    private val languages = LanguageManager(repository)

    // The database stays open: AccountStateStore collects from it in GlobalScope for the life of
    // the process, as in the app, and a query after a close would fail in a later test.
    @After
    fun close() {
        stopKoin()
    }

    private fun viewModel(): SettingsViewModel {
        val accounts = AccountStateStore(repository)
        val session = SessionDataSource(
            DeviceDataRepository(app.coroutine.ApiService(HttpClient()), accounts, ProfileSyncer(ProfileComponents(driver)), ApiService(), null),
            accounts, ApiService(), IntegrityChecker(Dispatchers.IO, NotificationIntervalTracker(), context),
        )
        return SettingsViewModel(AppConfig, SystemIntents(), languages, AdSettingsComposable(repository), AdSettingsDefaults(repository), session)
    }

    /** Job 63: the theme picked on the settings screen is stored and shown as the selected theme. */
    @Test
    fun pickedThemeIsStoredAndShown() {
        val viewModel = viewModel()
        awaitOnMain(stepMs = 100) { viewModel.state.value.theme.intValue == 2 } // nothing stored: the system theme
        // What the settings screen's SelectThemeAction runs.
        runBlocking { ApplyThemeActionUseCase(viewModel, SelectThemeAction(1)).invoke(this) }
        awaitOnMain(stepMs = 100) { viewModel.state.value.theme.intValue == 1 }
        assertEquals(1, viewModel.state.value.theme.intValue)
        // The next start reads it back.
        assertEquals(LightTheme.LIGHT, runBlocking { AdSettingsComposable(repository).buildFlow().first() })
    }

    /** Job 63 on screen: the theme picked on the settings screen is the one AppTheme reports to the screens (isDarkTheme). */
    @Test
    fun pickedDarkThemeIsTheThemeDrawn() {
        loadKoinModules(module { single { AdSettingsComposable(repository) } }) // MainApplication started Koin; its module waits for its part
        var dark: Boolean? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityContent.set(activity) { dark = AppTheme.isDarkTheme(currentComposer) }
        awaitOnMain(stepMs = 100) { dark != null }
        assertEquals(false, dark) // nothing stored: the system theme, and the device is light
        runBlocking { ApplyThemeActionUseCase(viewModel(), SelectThemeAction(0)).invoke(this) }
        awaitOnMain(stepMs = 100) { dark == true }
        assertEquals(true, dark)
    }

    /** Job 64: the language picked is stored, selected in the state and sent as the x-lang code. */
    @Test
    fun pickedLanguageIsSelectedAndKept() {
        val viewModel = viewModel()
        // What the settings screen's SelectLanguageAction launches (ActionHandler case 23).
        runBlocking { SaveLanguageSuspend(viewModel, PersianLanguage.PERSIAN).invoke(this) }
        awaitOnMain(stepMs = 100) { viewModel.state.value.selectedLanguage == PersianLanguage.PERSIAN }
        assertEquals(PersianLanguage.PERSIAN, viewModel.state.value.selectedLanguage)
        assertEquals("fa", languages.getLanguageCode())
        assertEquals("fa", LanguageManager(repository).getLanguageCode())
    }
}
