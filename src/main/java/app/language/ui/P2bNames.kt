package app.language.ui

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
@Composable
fun StringResource.asString(): String = org.jetbrains.compose.resources.stringResource(this)

/** A text read in the language the screen is shown in. */
@Composable
fun core.common.text.UiText.asString(): String = resolve(androidx.compose.runtime.currentComposer)

/** The language the settings show (null until the first one is collected). */
val app.settings3.SettingsState.language: app.appearance.Language? get() = selectedLanguage

/** The id of the language the settings show, as a state. */
val app.settings3.SettingsState.languageId: androidx.compose.runtime.State<String?>
    get() = androidx.compose.runtime.mutableStateOf(selectedLanguage?.tag)

/** A language's id: its tag ("en", "fa"). */
val app.appearance.Language.id: String get() = tag
