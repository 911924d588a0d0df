@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shader

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * LinearGradientShader's constructor in the form its Java callers use: offsets packed (x bits high,
 * y bits low), colours as packed Color values.
 */
object LinearGradients {
    @JvmStatic
    fun create(tileMode: Int, start: Long, end: Long, colorStops: ArrayList<Float>?, colors: List<Long>): LinearGradientShader =
        LinearGradientShader(tileMode, Offset(start), Offset(end), colorStops, colors.map { Color(it.toULong()) })
}
