@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.TileMode

typealias AndroidPath = androidx.compose.ui.graphics.AndroidPath
typealias PathMeasure = androidx.compose.ui.graphics.PathMeasure

/**
 * Compose's gradient shaders (ShaderKt) in the compiled form the callers use: offsets as packed
 * longs (x bits high, y bits low), colours as packed Color values and the tile mode as its int.
 */
object Shaders {
    @JvmStatic
    fun linearGradient(tileMode: Int, start: Long, end: Long, colorStops: List<Float>, colors: List<Long>): android.graphics.Shader =
        LinearGradientShader(Offset(start), Offset(end), colors.map { Color(it.toULong()) }, colorStops, TileMode(tileMode))

    @JvmStatic
    fun radialGradient(radius: Float, tileMode: Int, center: Long, colors: List<Long>, colorStops: List<Float>): android.graphics.Shader =
        RadialGradientShader(Offset(center), radius, colors.map { Color(it.toULong()) }, colorStops, TileMode(tileMode))
}
