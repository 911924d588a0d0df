package app.profile2

import app.appearance.Language
import kotlinx.coroutines.flow.update

/** Updates the profile state whenever the app language changes. */
class LanguageCollector(private val viewModel: LanguageViewModel) : suspend (Language) -> Unit {
    override suspend fun invoke(language: Language) {
        val uiState = viewModel.uiState
        // isLocalized is true for every language code except "en", so "de" gives true.
        uiState.update { viewModel.uiState.value.copy(isLocalized = language.tag != "en") }
    }
}
