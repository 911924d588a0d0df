package app.auth.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.proxy.ComposeUtils
import shader.ColorOps

// ComposableLambda's library calls under the names it gives them.

/** Ends the replace group (the compiled end(false) of a replace group). */
internal fun Composer.endReplaceGroup(@Suppress("UNUSED_PARAMETER") isNode: Boolean) = endReplaceGroup()

/** [color] at [alpha], packed. */
internal fun ColorOps.withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

/** Color.Black, packed. */
internal val ColorOps.black: Color get() = Color.Black

/** The style of the resend countdown's digits. */
internal val Typography.labelStyle get() = labelLarge

/** foundation's Image(painter, …) in compiled form; the arguments [defaults] marks (bit per parameter) take Image's defaults. */
internal fun ComposeUtils.showImage(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = B0.composeWith(composer) {
    Image(
        painter, contentDescription,
        if (defaults and 4 != 0) Modifier else modifier!!,
        if (defaults and 8 != 0) Alignment.Center else alignment!!,
        if (defaults and 16 != 0) ContentScale.Fit else contentScale!!,
        if (defaults and 32 != 0) DefaultAlpha else alpha,
        if (defaults and 64 != 0) null else colorFilter,
    )
}
