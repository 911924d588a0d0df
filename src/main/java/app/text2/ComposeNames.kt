@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text2

typealias SpanStyleOf = androidx.compose.ui.text.SpanStyle
typealias StyledTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder

/**
 * TextStyle.copy in compiled form: colours and text units as packed longs, bit 0 of [mask] keeps the
 * style's colour, bit 1 its font size and bit 2 its font weight (the other parameters are always kept).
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
        color = if (mask and 1 != 0) style.color else B0.colorOf(color),
        fontSize = if (mask and 2 != 0) style.fontSize else androidx.compose.ui.unit.TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight
    )
}

/** TextStyle.copy in compiled form, as [P_2.a]. */
object ComposeTextStyleHolder {
    @JvmStatic
    fun copyWith(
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

    @JvmStatic
    fun copyStyle(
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
}
