package app.language.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ads.settings.LanguageManager
import app.appearance.EnglishLanguage
import app.appearance.PersianLanguage
import app.generated.resources.Res
import app.generated.resources.englishLanguage
import app.generated.resources.persianLanguage
import app.settings3.SaveLanguageSuspend
import app.settings3.SelectLanguageAction
import app.settings3.SettingsViewModel
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 5: the language picked on the language selector is stored, becomes the language the
 * requests carry (x-lang) and the one the settings show.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectorTest {
    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun thePickedLanguageIsStoredAndShown() {
        val (koin, _) = startedProgram("language@mail.example")
        val languages = koin.get<LanguageManager>()
        val viewModel = koin.get<SettingsViewModel>()
        // The settings' actions as ActionHandler 23 hands a language pick on.
        val onEvent: (Any?) -> Unit = { event ->
            if (event is SelectLanguageAction) viewModel.viewModelScope.launch { SaveLanguageSuspend(viewModel, event.lang).invoke(this) }
        }
        compose.setContent { LanguageSelector(viewModel.state.collectAsState(), onEvent) }

        compose.onNodeWithText(runBlocking { getString(Res.string.persianLanguage) }).performClick()
        awaitOnMain { viewModel.state.value.selectedLanguage is PersianLanguage }
        assertEquals("fa", languages.getLanguageCode())

        compose.onNodeWithText(runBlocking { getString(Res.string.englishLanguage) }).performClick()
        awaitOnMain { viewModel.state.value.selectedLanguage is EnglishLanguage }
        assertEquals("en", languages.getLanguageCode())
    }
}
