package app.ui.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object InsetHelpers {
    /** The bottom inset of [insets] in dp. */
    @JvmStatic
    fun bottomDp(insets: WindowInsets, density: Density): Dp = with(density) { insets.getBottom(density).toDp() }
}
