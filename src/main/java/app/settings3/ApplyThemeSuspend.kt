/*
 * Turns a SelectThemeAction's integer state into a ThemeMode, logs it and writes it to the
 * repository's config store.
 */
package app.settings3

import app.appearance.DarkTheme
import app.appearance.LightTheme
import app.appearance.SystemTheme
import app.appearance.ThemeMode
import app.logging.ThemeLogMessage
import app.notification3.Logger2
import app.preferences.SaveThemeTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Maps the selected theme state to a [ThemeMode] and saves it. */
class ApplyThemeActionUseCase(
    private val application: SettingsViewModel,
    private val action: SettingsAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = application.settingsRepository
        // Any other action type makes this cast throw ClassCastException.
        val themeState = (action as SelectThemeAction).themeState
        // For example, 2 maps to SYSTEM; a value such as 3 throws IllegalArgumentException and
        // nothing is saved.
        val theme: ThemeMode = when (themeState) {
            0 -> DarkTheme.DARK
            1 -> LightTheme.LIGHT
            2 -> SystemTheme.SYSTEM
            else -> throw IllegalArgumentException("Unknown ThemeState value: $themeState")
        }
        val store = repository.config
        Logger2.logLazy(message = ThemeLogMessage(theme, 2))
        // runBlocking blocks the calling thread until SaveThemeTask finishes, even though invoke
        // itself is suspending.
        runBlocking(block = SaveThemeTask(store, theme))
    }
}
