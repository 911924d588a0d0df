package app.validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import core.common.text.UiText

/**
 * A label the app carries in both its languages: [en] in English, [faIr] in Persian. It is shown
 * in Persian where the screen's locale is Persian ("fa"), in English otherwise.
 */
data class ErrorCode(val en: String, val faIr: String) : UiText {
    /** The compiled form with a defaults mask; 0: every argument given. */
    constructor(en: String, faIr: String, mask: Int) : this(en, faIr)

    @Composable
    fun resolve(): String =
        if (LocalConfiguration.current.locales[0].language == "fa") faIr else en

    override fun resolve(composer: Composer): String {
        var text = ""
        val content: @Composable () -> Unit = { text = resolve() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return text
    }
}
