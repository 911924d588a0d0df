package app.actions2

import app.actions.SystemIntents
import app.actions3.NavigationViewModel
import app.ads.settings.LanguageManager
import app.settings3.SelectLanguageAction
import app.settings3.SettingsViewModel
import org.koin.core.context.GlobalContext

// ActionHandler 23's reads of the settings screen's view model and actions, under the names it uses.

/** The picked language. */
internal val SelectLanguageAction.language get() = lang

/** The settings the language is stored in: the view model's language manager. */
internal val SettingsViewModel.settings get() = languageManager

internal val LanguageManager.preferences get() = this

/** The stored language and its changes. */
internal fun LanguageManager.observeLanguage() = language

/** Closing the settings goes back on the app's navigator (the back stack's top entry is popped). */
internal fun SystemIntents.goBack() {
    GlobalContext.get().get<NavigationViewModel>().navController?.popBackStack()
}
