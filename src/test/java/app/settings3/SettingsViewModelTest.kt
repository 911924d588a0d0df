package app.settings3

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.ads.settings.AdSettingsComposable
import app.ads.settings.LanguageManager
import app.appearance.AppTheme
import app.appearance.LightTheme
import app.appearance.PersianLanguage
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.database.SchemaMigration
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import backend.awaitOnMain
import backend.freshUiDispatcher
import content.ActivityContent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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

    // The database stays open: the program's stores collect from it in GlobalScope for the life
    // of the process, and a query after a close would fail in a later test. It is the program's
    // file (app.db), read here as the next start reads it.
    @After
    fun close() {
        stopKoin()
    }

    /** The settings screen's view model as the program's Koin (ViewModelModule) builds it. */
    private fun viewModel(): SettingsViewModel = GlobalContext.get().get()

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
        var dark: Boolean? = null
        freshUiDispatcher()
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
        assertEquals("fa", GlobalContext.get().get<LanguageManager>().getLanguageCode())
        assertEquals("fa", LanguageManager(repository).getLanguageCode())
    }
}
