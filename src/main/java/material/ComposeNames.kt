package material

typealias ColorScheme = androidx.compose.material3.ColorScheme

/** androidx.compose.material3.TextKt */
object Texts {
    /** Text in compiled form, as [app.ui.lambda.i3_2.b]. */
    @JvmStatic
    fun text(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Any,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = app.ui.lambda.i3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** androidx.compose.material3.RippleKt, as [app.ui.lambda.C1_2]. */
object Ripples {
    @JvmStatic
    fun ripple(color: Long, mask: Int, bounded: Boolean): androidx.compose.foundation.IndicationNodeFactory =
        app.ui.lambda.C1_2.b(color, mask, bounded)
}
