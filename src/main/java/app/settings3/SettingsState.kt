/*
 * An immutable snapshot of the settings screen, replaced through copy.
 */
package app.settings3

import androidx.compose.runtime.IntState
import app.appearance.Language
import app.profile3.ProfileModel

data class SettingsState(
    val theme: IntState,
    val selectedLanguage: Language?,
    val profile: ProfileModel
)
