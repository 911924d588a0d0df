package core.common.text

import androidx.compose.runtime.Composer

/** A text shown to the user, read in the language the screen is shown in. */
interface UiText {
    /** The text in the current language, read in the group the caller's [composer] stands in. */
    fun resolve(composer: Composer): String
}
