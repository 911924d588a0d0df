package activity.state

import app.appearance.Language
import kotlin.coroutines.Continuation

/**
 * Each app language sets the screen's calendar: Hejri dates while the app's language code (the one
 * its requests carry, LanguageManager.getLanguageCode) is Persian; none picked reads as English.
 */
class LanguageCoroutine(
    private val viewModel: UndoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Language) -> Unit {
    override suspend fun invoke(language: Language) {
        viewModel.getState().isHejri.value = viewModel.settings.getLanguageCode() == "fa"
    }
}
