package graphics

typealias Path = androidx.compose.ui.graphics.Path
typealias TintFilter = androidx.compose.ui.graphics.BlendModeColorFilter

/** The Color value class: a packed colour boxed as a Color, and the unspecified colour. */
object ColorValue {
    operator fun invoke(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

    val defaultTint: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Unspecified
}
