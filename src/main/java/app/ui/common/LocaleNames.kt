package app.ui.common

import androidx.compose.runtime.Composer

/**
 * The holder R8 merged the locale read and the window-scaled size into: V is
 * [AppUiHelpers.applyLocale] in compiled form, R [AppUiHelpers.scaledDp].
 */
object c_2 {
    @JvmStatic
    fun R(percent: Int, composer: Composer): Float = AppUiHelpers.scaledDp(percent, composer)

    @JvmStatic
    fun V(composer: Composer) = B0.composeWith(composer) { AppUiHelpers.applyLocale() }
}
