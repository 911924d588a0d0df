package U0

typealias b_2 = androidx.compose.ui.graphics.Canvas
typealias e_2 = androidx.compose.ui.graphics.ImageBitmap
typealias n_2 = androidx.compose.ui.graphics.Brush
typealias N_2 = androidx.compose.ui.graphics.GraphicsLayerScope
typealias Q_2 = androidx.compose.ui.graphics.Shape

/** The Color value class: packed colours as longs. */
object r_2 {
    /** Color.box: the packed colour as a Color. */
    operator fun invoke(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

    /** Color.box of a colour Kotlin already reads as a Color. */
    operator fun invoke(value: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = value

    @JvmField
    val f: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** Color.Black, packed. */
    @JvmField
    val b: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

    /** Color.copy-wmQWz5c(alpha): the packed colour at [alpha]. */
    @JvmStatic
    fun b(value: Long, alpha: Float): Long = invoke(value).copy(alpha = alpha).value.toLong()

    /** Color.Unspecified: the packed colour RippleConfiguration's color defaults to. */
    @JvmField
    val l: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    /** Color.equals-impl0: whether two packed colours are the same colour. */
    @JvmStatic
    fun c(first: Long, second: Long): Boolean = first == second

    /** Color.toString-impl of a packed colour. */
    @JvmStatic
    fun i(color: Long): String = androidx.compose.ui.graphics.Color(color.toULong()).toString()

    /** Color.copy(alpha): the packed colour with [alpha]. */
    @JvmStatic
    fun b(color: Any, alpha: Float): Long =
        B0.colorOf(color).copy(alpha = alpha).value.toLong()
}

/** BlendModeColorFilter(color, blendMode), colour packed and blend mode by its value. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun l_2(color: Any, blendMode: Int): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.BlendModeColorFilter(
        B0.colorOf(color), androidx.compose.ui.graphics.BlendMode(blendMode)
    )

/** RectangleShapeKt */
object M_2 {
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** LinearGradientShader(from, to, colors, colorStops, tileMode), tile mode by its value. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun i(
        tileMode: Int,
        from: androidx.compose.ui.geometry.Offset,
        to: androidx.compose.ui.geometry.Offset,
        colorStops: List<Float>?,
        colors: List<androidx.compose.ui.graphics.Color>,
    ): android.graphics.Shader = androidx.compose.ui.graphics.LinearGradientShader(
        from, to, colors, colorStops, androidx.compose.ui.graphics.TileMode(tileMode)
    )

    /** TileMode.equals-impl0: whether two tile mode values are the same mode. */
    @JvmStatic
    fun y(first: Int, second: Int): Boolean = first == second

    /** TileMode.toString-impl of a tile mode value. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun S(tileMode: Int): String = androidx.compose.ui.graphics.TileMode(tileMode).toString()
}

/** LinearGradient(colors, stops, start, end, tileMode) in R8's argument order; offsets packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun D_2(tileMode: Int, start: Long, end: Long, stops: List<Float>?, colors: List<*>?): androidx.compose.ui.graphics.LinearGradient =
    androidx.compose.ui.graphics.LinearGradient(
        colors as List<androidx.compose.ui.graphics.Color>, stops, androidx.compose.ui.geometry.Offset(start),
        androidx.compose.ui.geometry.Offset(end), androidx.compose.ui.graphics.TileMode(tileMode)
    )
