@file:OptIn(InternalComposeApi::class)

package display

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * The window reading behind the height-based dimension sets of app.appearance.
 */
object ComposeUtils {
    /** The window height in dp, read in the caller's current group. */
    @JvmStatic
    fun getScreenHeightDp(composer: Composer): Float {
        val density = composer.consume(LocalDensity)
        val height = composer.consume(LocalWindowInfo).containerSize.height
        return with(density) { height.toDp().value }
    }
}
