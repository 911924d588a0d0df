package app.settings3

import app.appearance.Language
import app.notification3.Logger2
import app.preferences.PreferenceLogMessage
import kotlinx.coroutines.flow.update

/** Stores each language coming from the language manager in the settings state. */
class LanguageSelectionCollector(application: SettingsViewModel) : suspend (Language) -> Unit {
    private val application: SettingsViewModel

    init {
        this.application = application
    }

    override suspend fun invoke(lang: Language) {
        // Every language that reaches this collector rewrites selectedLanguage and is logged, even
        // when it is unchanged.
        val viewModel = application
        // The new state is built from the current value, not from the value passed to update.
        viewModel.state.update { viewModel.state.value.copy(selectedLanguage = lang) }
        Logger2.logLazy(message = PreferenceLogMessage(lang, 3))
    }
}
