package activity.state

import app.appearance.Language
import kotlin.coroutines.Continuation

/** Each app language sets the screen's calendar: Hejri dates for every language but "en" (as the coin history's HejriUpdater). */
class LanguageCoroutine(
    private val viewModel: UndoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Language) -> Unit {
    override suspend fun invoke(language: Language) {
        viewModel.getState().isHejri.value = language.tag != "en"
    }
}
