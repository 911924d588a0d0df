package host

import androidx.compose.runtime.Composer
import app.ui.common.AppUiHelpers

/** The home card's content steps: the app language before its texts, and a content lambda in place. */
object ContentHost {
    fun prepare(composer: Composer) = AppUiHelpers.prepareStrings(composer)

    fun content(content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
