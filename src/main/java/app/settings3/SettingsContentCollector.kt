package app.settings3

import androidx.compose.runtime.MutableIntState
import app.appearance.ThemeMode

/**
 * Shows each theme the theme store emits as the settings state's theme index: the ThemeMode's
 * mode number (0 dark, 1 light, 2 system, as ApplyThemeActionUseCase saves them).
 */
class SettingsContentCollector(private val viewModel: SettingsViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(theme: Any?) {
        (viewModel.state.value.theme as MutableIntState).intValue = (theme as ThemeMode).mode
    }
}
