package app.settings3

import app.appearance.Language
import kotlinx.coroutines.CoroutineScope

/** Passes the chosen language to the language manager. */
class SaveLanguageSuspend(
    private val viewModel: SettingsViewModel,
    private val lang: Language
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state changes only when the manager's language flow emits this value.
        viewModel.languageManager.setLanguage(lang)
    }
}
