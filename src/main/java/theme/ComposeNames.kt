@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package theme

typealias AppColorScheme = androidx.compose.material3.ColorScheme

/** androidx.compose.material3.ColorSchemeKt */
object ThemeLocals {
    @JvmField
    val colors: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> =
        androidx.compose.material3.LocalColorScheme
}

/** androidx.compose.material3.TextKt */
typealias Texts = app.ui.lambda.ComposeTextField

/** androidx.compose.material3.IconKt */
object IconView {
    /** Icon(painter, contentDescription, modifier, tint) in compiled form; the tint as a Color or packed. */
    @JvmStatic
    fun icon(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?,
        tint: Any,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) = app.ui.lambda.h0_2.icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
