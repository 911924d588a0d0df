@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import B0.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import app.ui.common.AppUiHelpers

/**
 * The app's UI helpers (app.ui.common.AppUiHelpers) in the compiled form these lambdas call: a
 * Dp as its value in dp, a TextUnit as its packed value.
 */
object Units {
    /** [px] pixels in dp at the current density. */
    @JvmStatic
    fun pxToDp(px: Int, composer: Composer): Float = AppUiHelpers.pxToDp(px, composer)

    /** [percent] percent of the window's width, in sp. */
    @JvmStatic
    fun scaledSp(percent: Int, composer: Composer): Long = AppUiHelpers.scaledDp(percent, composer).sp.packedValue

    /** The resource environment read before string resources. */
    @JvmStatic
    fun applyLocale(composer: Composer) = AppUiHelpers.prepareStrings(composer)

    /** [ltr] in a left-to-right layout, [rtl] in a right-to-left one. */
    @JvmStatic
    fun byDirection(ltr: Any?, rtl: Any?, composer: Composer): Any? {
        var result: Any? = null
        composeWith(composer) { result = if (LocalLayoutDirection.current == LayoutDirection.Ltr) ltr else rtl }
        return result
    }
}
