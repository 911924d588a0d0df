package app.text

typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue

/** TextStyle.copy in compiled form (as app.text2.P_2.a). */
object TextStyles {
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
