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

    /** The carousel's auto-scroll (ads.PagerAutoScroll) in compiled form. */
    @JvmStatic
    fun H(
        pagerState: androidx.compose.foundation.pager.PagerState, intervalMillis: Long, firstPage: Int, key: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        B0.composeWith(composer) { ads.PagerAutoScroll(pagerState, intervalMillis, firstPage, key) }
    }
}
