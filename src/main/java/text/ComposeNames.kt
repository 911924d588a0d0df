package text

/** androidx.compose.material3.MaterialTheme */
object TypographyLocal {
    /** MaterialTheme.typography as the composer's composition provides it (as w1.v_2.d). */
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): androidx.compose.material3.Typography = w1.v_2.d(composer)
}

/** TextStyle.copy in compiled form (as app.text2.P_2.a). */
object AppTextStyle {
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
    ): androidx.compose.ui.text.TextStyle = app.text2.P_2.a(
        style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign,
        textDirection, lineHeight, lineHeightStyle, lineBreak, mask
    )
}

/** TextStyle.copy in compiled form (as app.text2.P_2.a). */
object TextStyle {
    @JvmStatic
    fun copyOf(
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
    ): androidx.compose.ui.text.TextStyle = app.text2.P_2.a(
        style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign,
        textDirection, lineHeight, lineHeightStyle, lineBreak, mask
    )
}
