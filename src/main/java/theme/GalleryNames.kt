package theme

import B0.composeWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** Material 3's filled icon button in compiled form. */
object IconButtons {
    @JvmStatic
    fun colors(containerColor: Color, composer: Composer, changed: Int): IconButtonColors {
        var colors: IconButtonColors? = null
        composeWith(composer) { colors = IconButtonDefaults.filledIconButtonColors(containerColor = containerColor) }
        return colors!!
    }

    /** FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content); bit n of [defaults] leaves parameter n at its default. */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        composeWith(composer) {
            FilledIconButton(
                onClick = { onClick() },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = if (defaults and 8 != 0 || shape == null) IconButtonDefaults.filledShape else shape,
                colors = if (defaults and 16 != 0 || colors == null) IconButtonDefaults.filledIconButtonColors() else colors,
                interactionSource = if (defaults and 32 != 0) null else interactionSource,
                content = body
            )
        }
    }
}

/** Material 3's Text in compiled form (app.ui.lambda.i3_2.b). */
object Labels {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}
