package wd

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/** The window-width reading of the width buckets (as screen.ComposeNodeUpdater reads it). */
object d_2 {
    /** The window width in dp, read in the caller's group. */
    @JvmStatic
    fun e(composer: Composer): Float {
        val density = composer.consume(LocalDensity)
        val width = composer.consume(LocalWindowInfo).containerSize.width
        return with(density) { width.toDp().value }
    }
}
