package shader

typealias Brush = androidx.compose.ui.graphics.Brush
typealias ColorBrush = androidx.compose.ui.graphics.SolidColor

/** Color packed as a long, under the holder name this package's callers use. */
object ColorOps {
    /** Color.Unspecified, packed. */
    @JvmField
    val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    /** The colour of a filled button's label (the invite button's), packed: white. */
    @JvmField
    val labelColor: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}
