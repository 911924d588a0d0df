package app.auth.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.proxy.ComposeUtils
import shader.ColorOps

// ComposableLambda's and SignInContent's library calls under the names they give them.

/** Ends the replace group (the compiled end(false) of a replace group). */
internal fun Composer.endReplaceGroup(@Suppress("UNUSED_PARAMETER") isNode: Boolean) = endReplaceGroup()

/** [color] at [alpha], packed. */
internal fun ColorOps.withAlpha(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

/** Color.Black. */
internal val ColorOps.black: Color get() = Color.Black

/** The style of the resend countdown's digits. */
internal val Typography.labelStyle get() = labelLarge

/** foundation's Image in compiled form (images.ImageViews.draw). */
internal fun ComposeUtils.showImage(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = images.ImageViews.draw(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

// SignInContent's reads of the theme: the palette's text and border colours, the typography's
// heading and body, and BoxScope's align in compiled form.

internal val ColorScheme.textColor: Color get() = onBackground

internal val ColorScheme.borderColor: Color get() = outline

internal val Typography.heading get() = headlineMedium

internal val Typography.body get() = bodyMedium

internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
