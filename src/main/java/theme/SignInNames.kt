package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// The sign-in content's theme names: its palette is the colour scheme, its plain button material3's
// TextButton, its press indication the ripple, its text material3's Text.

typealias ColorPalette = ColorScheme

object PaletteKeys {
    @JvmField
    val localPalette: ProvidableCompositionLocal<ColorScheme> = app.ui.lambda.ColorSchemeKey.localColors
}

object TextLabel {
    /** material3's Text in compiled form (ComposeTextField.render). */
    @JvmStatic
    fun draw(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.lambda.ComposeTextField.render(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}

object PressIndications {
    /** ripple(bounded), the radius and colour at their defaults (bits 2 and 4 of [defaults]). */
    @JvmStatic
    fun create(color: Long, defaults: Int, bounded: Boolean) = ripple(bounded = bounded)
}

object PlainButton {
    /**
     * TextButton in compiled form: the arguments [defaults] marks (bit per parameter) take its
     * defaults; [content] is the compiled RowScope content (a composable lambda, which Kotlin sees as a two-argument function first).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun draw(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = B0.composeWith(composer) {
        TextButton(
            onClick,
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0) ButtonDefaults.textShape else shape!!,
            colors = if (defaults and 16 != 0) ButtonDefaults.textButtonColors() else colors as ButtonColors,
            elevation = if (defaults and 32 != 0) null else elevation as ButtonElevation?,
            border = if (defaults and 64 != 0) null else border as BorderStroke?,
            contentPadding = if (defaults and 128 != 0) ButtonDefaults.TextButtonContentPadding else contentPadding!!,
            interactionSource = interactionSource,
        ) {
            if (content is androidx.compose.runtime.internal.ComposableLambda) content(this, currentComposer, 0)
            else (content as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0)
        }
    }
}
