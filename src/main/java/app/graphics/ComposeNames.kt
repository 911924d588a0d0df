package app.graphics


typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
typealias GraphicsPath = androidx.compose.ui.graphics.Path
typealias TintFilter = androidx.compose.ui.graphics.BlendModeColorFilter

/** androidx.compose.ui.graphics.Color: its companion's colours and the colour copies compiled code makes. */
object Color {
    /** Color.box */
    operator fun invoke(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

    val White: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White

    /** Color.copy(alpha = [alpha]) */
    @JvmStatic
    fun copyAlpha(color: androidx.compose.ui.graphics.Color, alpha: Float): androidx.compose.ui.graphics.Color =
        color.copy(alpha = alpha)

    @JvmStatic
    fun withAlpha(color: androidx.compose.ui.graphics.Color, alpha: Float): androidx.compose.ui.graphics.Color =
        color.copy(alpha = alpha)

    val defaultTint: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Unspecified
}

/** androidx.compose.ui.graphics.Color.Companion */
object ColorValues {
    val white: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.White
    val gray: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Gray
    val unspecified: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Unspecified
}

/** A picture drawn tinted (TintedGraphic). */
typealias GraphicSource = androidx.compose.ui.graphics.painter.Painter
