package app.ui.common

import androidx.compose.runtime.Composer

/** The holder R8 merged the locale read into: V is [AppUiHelpers.applyLocale] in compiled form. */
object c_2 {
    @JvmStatic
    fun V(composer: Composer) = B0.composeWith(composer) { AppUiHelpers.applyLocale() }
}
