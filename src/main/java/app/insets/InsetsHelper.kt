package app.insets

import B0.composeWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** The window-insets helper the sheets' inset lambdas call. */
object InsetsHelper {
    /**
     * [insets] with [padding] added to them, each side in the composition's layout direction (a
     * negative padding takes that much off), closing the replace group the caller opened around
     * the insets' read. The last argument is not read.
     */
    @JvmStatic
    fun combine(insets: WindowInsets, padding: PaddingValues, composer: Composer, @Suppress("UNUSED_PARAMETER") flag: Boolean): WindowInsets {
        var direction = LayoutDirection.Ltr
        composeWith(composer) { direction = LocalLayoutDirection.current }
        val combined = insets.add(
            WindowInsets(
                padding.calculateLeftPadding(direction),
                padding.calculateTopPadding(),
                padding.calculateRightPadding(direction),
                padding.calculateBottomPadding(),
            )
        )
        composer.endReplaceGroup()
        return combined
    }
}
