package settings

import app.appearance.Language
import app.settings3.ApplyThemeActionUseCase
import app.settings3.LanguageSelectionCollector
import app.settings3.SettingsAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The settings screen's other actions and coroutines as ActionHandler kind 23 names them.

/** The theme picked on the settings screen (0 dark, 1 light, 2 system). */
typealias UpdateSettingAction = app.settings3.SelectThemeAction

/** Closing the settings screen: ActionHandler kind 23 goes back, nothing is launched. */
object CloseAction : SettingsAction() {
    override fun toString(): String = "Close"
}

/** What kind 23 launches for UpdateSettingAction: the theme is mapped and saved (ApplyThemeActionUseCase). */
class UpdateSettingCoroutine(
    private val viewModel: SettingsViewModel,
    private val action: SettingsAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ApplyThemeActionUseCase(viewModel, action).invoke(scope)
}

/** Each language the stored preference gives is the settings state's selected one (LanguageSelectionCollector). */
class LanguageCollector(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Language) -> Unit {
    override suspend fun invoke(language: Language) = LanguageSelectionCollector(viewModel).invoke(language)
}
