package app.settings3

import app.appearance.Language
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Passes the chosen language to the language manager. */
class SaveLanguageSuspend(
    private val viewModel: SettingsViewModel,
    private val lang: Language
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form ActionHandler 23 builds it in: the continuation is not kept. */
    constructor(viewModel: SettingsViewModel, lang: Language, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, lang)

    override suspend fun invoke(scope: CoroutineScope) {
        // The state changes only when the manager's language flow emits this value.
        viewModel.languageManager.setLanguage(lang)
    }
}
