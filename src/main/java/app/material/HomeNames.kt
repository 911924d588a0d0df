package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** androidx.compose.material3.TextKt: Text in compiled form, as [app.ui.lambda.i3_2.b]. */
typealias TextKt = HomeText

object HomeText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** androidx.compose.material3.ButtonDefaults */
object ButtonColorDefaults {
    /** buttonColors(containerColor = [color]), the other colours at their defaults. */
    @JvmStatic
    fun containerColors(color: Color, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        B0.composeWith(composer) { colors = ButtonDefaults.buttonColors(containerColor = color) }
        return colors!!
    }
}

/** androidx.compose.material3.ButtonKt: Button in compiled form. */
object Buttons {
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); bit n of [default] leaves parameter n at its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        val body: Function3<RowScope, Composer, Int, Unit> = if (content is androidx.compose.runtime.internal.ComposableLambda) {
            { scope, c, changed -> content.invoke(scope, c, changed) }
        } else {
            content as Function3<RowScope, Composer, Int, Unit>
        }
        B0.composeWith(composer) {
            Button(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                shape = if (default and 8 != 0 || shape == null) ButtonDefaults.shape else shape,
                colors = if (default and 16 != 0 || colors == null) ButtonDefaults.buttonColors() else colors,
                elevation = if (default and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
                border = border,
                contentPadding = if (default and 128 != 0 || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = interactionSource,
                content = contentOf(body),
            )
        }
    }

    private fun contentOf(body: Function3<RowScope, Composer, Int, Unit>): @Composable RowScope.() -> Unit {
        val content: RowScope.(Composer, Int) -> Unit = { composer, changed -> body(this, composer, changed) }
        @Suppress("UNCHECKED_CAST")
        return content as @Composable RowScope.() -> Unit
    }
}
