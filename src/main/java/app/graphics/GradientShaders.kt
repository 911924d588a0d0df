/*
 * Builds a gradient shader for an animated gradient. The start point, end point and color list are
 * interpolated for the given expression state. Type 1 then yields a linear gradient and any other
 * type a radial one. The shader is fetched from the handler's cache, keyed by a hash of the
 * geometry, the colors and the matrix contents, together with a provider that can build it.
 */
package app.graphics

import android.graphics.Shader
import animated.AnimatedOffset
import app.animation2.MultiPurposeHandler
import expression.ExpressionState
import factories.LazyInitializers
import geometry.Offset
import gradient.GradientColorList
import gradient.GradientColors
import hashing.HashMixer
import java.util.Arrays
import kotlin.math.hypot
import app.ui.util.UiUtils

val shaderCache = UiUtils.createLazy(LazyInitializers(28))

fun createShader(
    type: Byte,
    startPoint: AnimatedOffset,
    endPoint: AnimatedOffset,
    colors: GradientColors,
    state: ExpressionState,
    matrix: FloatArray,
    cache: MultiPurposeHandler,
): Shader {
    // Offsets are packed into a Long with x in the high 32 bits and y in the low 32 bits; a result
    // that is not an Offset throws ClassCastException.
    val start = (startPoint.interpolated(state) as Offset).packedValue
    val end = (endPoint.interpolated(state) as Offset).packedValue

    val colorProperty = colors.property
    colorProperty.colorCount = colors.count
    val gradientColors = colorProperty.interpolated(state) as GradientColorList

    // Type 1 builds a linear gradient, any other type a radial one
    return if (type.toInt() != 1) {
        // The radius is the distance from start to end: start (0, 0) and end (3, 4) give hypot(3,
        // 4) = 5.
        val endX = Float.fromBits((end shr 32).toInt())
        val startX = Float.fromBits((start shr 32).toInt())
        val dx = endX - startX
        val endY = Float.fromBits((end and 0xFFFFFFFF).toInt())
        val startY = Float.fromBits((start and 0xFFFFFFFF).toInt())

        val radius = hypot(dx.toDouble(), (endY - startY).toDouble()).toFloat()

        // The center is the start point, unpacked and packed again into the same bit pattern.
        val center = run {
            val v1 = Float.fromBits((start shr 32).toInt())
            val v2 = Float.fromBits((start and 0xFFFFFFFF).toInt())
            (v1.toRawBits().toLong() shl 32) or (v2.toRawBits().toLong() and 0xFFFFFFFF)
        }
        val colorList = gradientColors.colors
        val colorStops = gradientColors.colorStops
        // The key mixes the radius, the center and the color list. The matrix hash is added in the
        // getOrCreate call, so a different matrix gives a different key.
        val hash = HashMixer.mixFloat(radius, center.hashCode() * 31, 31)
        val key = HashMixer.mixInt(0, (colorList.hashCode() + hash) * 31, 31)
        cache.getOrCreate(
            Arrays.hashCode(matrix) + key,
            RadialGradientShaderProvider(
                center,
                radius,
                colorList,
                colorStops,
                0,
                matrix,
            ),
            false,
        )
    } else {
        val startX = Float.fromBits((start shr 32).toInt())
        val startY = Float.fromBits((start and 0xFFFFFFFF).toInt())
        val startOffset = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xFFFFFFFF)
        val endX = Float.fromBits((end shr 32).toInt())
        val endY = Float.fromBits((end and 0xFFFFFFFF).toInt())
        val endOffset = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xFFFFFFFF)
        val colorList = gradientColors.colors
        val colorStops = gradientColors.colorStops
        val hash = HashMixer.mixLong(startOffset.hashCode() * 31, 31, endOffset)
        val key = HashMixer.mixInt(0, (colorList.hashCode() + hash) * 31, 31)
        cache.getOrCreate(
            Arrays.hashCode(matrix) + key,
            LinearGradientShaderProvider(
                startOffset, endOffset, colorList, colorStops, 0,
                matrix,
            ),
            true,
        )
    }
}
