@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text2

import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

typealias SpanStyleOf = androidx.compose.ui.text.SpanStyle
typealias StyledTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder

/**
 * TextStyle.copy in compiled form: colours and text units as packed longs, text align and direction by
 * their values; bit n of [mask] keeps the style's own value of copy's parameter n (0 colour, 1 font size,
 * 2 weight, 3 font style, 5 family, 7 letter spacing, 12 decoration, 15 align, 16 direction, 17 line
 * height; the parameters the compiled form leaves out are always kept).
 */
object P_2 {
    @JvmStatic
    fun a(
        style: androidx.compose.ui.text.TextStyle,
        color: Any,
        fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontStyle: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        lineHeightStyle: Any?,
        lineBreak: Any?,
        mask: Int
    ): androidx.compose.ui.text.TextStyle = style.copy(
        color = if (mask and 0x1 != 0) style.color else B0.colorOf(color),
        fontSize = if (mask and 0x2 != 0) style.fontSize else androidx.compose.ui.unit.TextUnit(fontSize),
        fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
        fontStyle = if (mask and 0x8 != 0) style.fontStyle else fontStyle as androidx.compose.ui.text.font.FontStyle?,
        fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily as androidx.compose.ui.text.font.FontFamily?,
        letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else androidx.compose.ui.unit.TextUnit(letterSpacing),
        textDecoration = if (mask and 0x1000 != 0) style.textDecoration else textDecoration as androidx.compose.ui.text.style.TextDecoration?,
        textAlign = if (mask and 0x8000 != 0) style.textAlign else androidx.compose.ui.text.style.TextAlign(textAlign),
        textDirection = if (mask and 0x10000 != 0) style.textDirection else androidx.compose.ui.text.style.TextDirection(textDirection),
        lineHeight = if (mask and 0x20000 != 0) style.lineHeight else androidx.compose.ui.unit.TextUnit(lineHeight)
    )
}

/** TextStyle.copy in compiled form, as [P_2.a], under every name the callers give it. */
object ComposeTextStyleHolder {
    @JvmStatic
    fun copy(
        style: androidx.compose.ui.text.TextStyle,
        color: Any,
        fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontStyle: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        lineHeightStyle: Any?,
        lineBreak: Any?,
        mask: Int
    ): androidx.compose.ui.text.TextStyle = P_2.a(
        style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign,
        textDirection, lineHeight, lineHeightStyle, lineBreak, mask
    )

    /** The same copy under the names the Kotlin callers give it. */
    val copyWith = ::copy
    val copyStyle = ::copy
    val copyOf = ::copy
}

/** androidx.compose.material3.MaterialTheme */
typealias v_2 = w1.v_2

/** The ellipsis paddings of a layout line (IndentationFixSpan helpers). */
object LayoutMeasure {
    @JvmStatic
    fun ellipsizedLeftPadding(layout: android.text.Layout, line: Int, paint: android.graphics.Paint): Float =
        layout.getEllipsizedLeftPadding(line, paint)

    @JvmStatic
    fun ellipsizedRightPadding(layout: android.text.Layout, line: Int, paint: android.graphics.Paint): Float =
        layout.getEllipsizedRightPadding(line, paint)
}

/**
 * [content] with the content colour [contentColor] (a packed colour) and [textStyle] merged into the
 * current text style (material3's ProvideContentColorTextStyle), in the compiled form its restart
 * lambda calls.
 */
@Suppress("UNCHECKED_CAST")
fun ProvideStyledContent(
    contentColor: Long,
    textStyle: androidx.compose.ui.text.TextStyle,
    content: @androidx.compose.runtime.Composable () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.compose.material3.LocalContentColor provides androidx.compose.ui.graphics.Color(contentColor.toULong()),
            androidx.compose.material3.LocalTextStyle provides androidx.compose.material3.LocalTextStyle.current.merge(textStyle),
            content = content,
        )
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
