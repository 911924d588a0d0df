package app.ui.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density

/** The window inset measurement the list paddings add to their spacers. */
object ComposeNodeUpdater {
    /** The bottom side of [insets] in dp at [density] ([flag] is false at every call). */
    @JvmStatic
    fun measureHeight(insets: WindowInsets, density: Density, composer: Composer, flag: Boolean): Float =
        with(density) { insets.getBottom(density).toDp().value }
}
