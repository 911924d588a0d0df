@file:OptIn(InternalComposeApi::class)

package screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * The window reading behind the dimension sets of app.appearance.
 */
object ComposeNodeUpdater {
    /**
     * Opens the replace group [key] of the caller's getter and the group [widthKey] of the width
     * reading, then gives the window width in dp. The caller ends both groups.
     */
    @JvmStatic
    fun windowWidth(key: Int, widthKey: Int, composer: Composer, widthComposer: Composer): Float {
        composer.startReplaceGroup(key)
        widthComposer.startReplaceGroup(widthKey)
        val density = widthComposer.consume(LocalDensity)
        val width = widthComposer.consume(LocalWindowInfo).containerSize.width
        return with(density) { width.toDp().value }
    }
}
