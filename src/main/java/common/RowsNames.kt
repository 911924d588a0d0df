package common

import B0.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.ItemDivider

/** The list rows' shared steps in compiled form. */
object CommonUi {
    /** Readies the app's strings before one is read (app.ui.util.UiUtils.prepareStrings). */
    @JvmStatic
    fun ensureStrings(composer: Composer) = app.ui.util.UiUtils.prepareStrings(composer)

    /** The line under a row (ItemDivider). */
    @JvmStatic
    fun divider(modifier: Modifier, thickness: Float, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { ItemDivider(modifier) }
}
