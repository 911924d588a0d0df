@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Members of several libraries that R8 merged into one holder. */
object v0_2 {
    /** Modifier.border(width, color, shape) */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    @JvmStatic
    fun w(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** Coil's DrawableUtils.convertToBitmap(drawable, config, size, scale, allowInexactSize) */
    @JvmStatic
    fun q(drawable: android.graphics.drawable.Drawable, config: android.graphics.Bitmap.Config, size: coil3.size.Size, scale: coil3.size.Scale, allowInexactSize: Boolean): android.graphics.Bitmap =
        coil3.util.DrawableUtils.convertToBitmap(drawable, config, size, scale, allowInexactSize)

    /**
     * The carousel's auto-scroll (ads.PagerAutoScroll) in compiled form; its restart lambda is
     * app.ui.components.ActionContent (variant 1).
     */
    @JvmStatic
    fun H(
        pagerState: androidx.compose.foundation.pager.PagerState, intervalMillis: Long, firstPage: Int,
        key: androidx.compose.animation.core.AnimationSpec<*>?,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val restart = composer.startRestartGroup(-1270011958)
        B0.composeWith(restart) { ads.PagerAutoScroll(pagerState, intervalMillis, firstPage, key) }
        @Suppress("UNCHECKED_CAST")
        restart.endRestartGroup()?.updateScope(
            app.ui.components.ActionContent(pagerState, intervalMillis, firstPage, key, changed)
                as (androidx.compose.runtime.Composer, Int) -> Unit
        )
    }
}
