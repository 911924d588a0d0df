package app.preferences

import app.appearance.ThemeMode
import app.profile.ProfileRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the chosen theme as its mode number under "theme_state", where ProfileRepository's
 * themeState reads it (0 dark, 1 light, 2 system).
 */
class SaveThemeTask(
    private val store: ProfileRepository,
    private val theme: ThemeMode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.storage.insertPreference("theme_state", theme.mode.toString(), 0L)
    }
}
