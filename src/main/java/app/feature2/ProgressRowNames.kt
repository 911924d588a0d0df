@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feature2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.gallery3.PublicProfileState
import app.ui.lambda.IconButtons
import app.ui.lambda.ProgressIndicators
import org.jetbrains.compose.resources.StringResource
import shader.ColorOps

// The names ProgressRowContent calls the upload card's parts by.

/** The cancel click: FeatureNavigator sends the cancel event of its kind for the upload. */
typealias CancelUploadClick = FeatureNavigator

/** The cancel button's icon (FeatureComposables' cancel icon). */
object UploadCancelIcon {
    @JvmField
    val content: Any = FeatureComposables.CONTENT
}

/** The public profile's upload progress. */
val PublicProfileState.progress: Float get() = progressUpload

val Typography.body: TextStyle get() = bodyMedium

fun StringResource.resolve(composer: Composer): String = app.generated.resources.composedString(this, composer)

/** Color.copy(alpha). */
fun ColorOps.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** An icon button's size, in dp, read in the caller's group. */
fun app.ui.theme.Dimens.iconButtonSize(composer: Composer): Float {
    var size = 0f
    B0.composeWith(composer) { size = iconButtonSize().value }
    return size
}

/** IconButton with a click that hands back a value (FeatureNavigator's). */
fun IconButtons.iconButton(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
) = iconButton({ onClick() }, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

/**
 * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator),
 * the determinate one, in compiled form: colours by their values, gap in dp; no stop indicator given
 * draws the default one.
 */
fun ProgressIndicators.determinate(
    progress: Function0<*>, modifier: Modifier?, color: Any, trackColor: Any, strokeCap: Int, gapSize: Float,
    drawStopIndicator: Any?, composer: Composer, changed: Int,
) = B0.composeWith(composer) {
    LinearProgressIndicator(
        progress = { progress() as Float },
        modifier = modifier ?: Modifier,
        color = B0.colorOf(color),
        trackColor = B0.colorOf(trackColor),
        strokeCap = StrokeCap(strokeCap),
        gapSize = Dp(gapSize),
    )
}
