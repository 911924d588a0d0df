package app.resenv

import androidx.compose.runtime.Composer
import app.ui.common.AppUiHelpers

/** The resource environment read before a string resource (the app's locale, as [AppUiHelpers.prepareStrings]). */
object ResourceEnvironment {
    @JvmStatic
    fun prepare(composer: Composer) = AppUiHelpers.prepareStrings(composer)
}
