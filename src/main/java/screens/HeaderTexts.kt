package screens

import androidx.compose.runtime.Composer

/** The header texts of the content screens. */
object HeaderTexts {
    /** The header text of [text]: the text itself. */
    @Suppress("UNUSED_PARAMETER")
    fun ContentHeaderText(text: String, composer: Composer): String = text
}
