/*
 * Builds a linear gradient shader when invoked, from the stored packed start and end points,
 * colors and stops. It then loads the stored matrix array into the shared ShaderMatrix.localMatrix
 * and applies it as the local matrix.
 */
package app.graphics

import android.graphics.Shader
import graphics.Shaders
import matrixutil.setFromMatrixArray

internal class LinearGradientShaderProvider(
    private val start: Long,
    private val end: Long,
    private val colors: ArrayList<Long>,
    private val colorStops: ArrayList<Float>,
    private val tileMode: Int,
    private val matrix: FloatArray,
) : () -> Shader {
    override fun invoke(): Shader {
        val matrix = ShaderMatrix.localMatrix
        return Shaders.linearGradient(tileMode, start, end, colorStops, colors).apply {
            matrix.setFromMatrixArray(this@LinearGradientShaderProvider.matrix)
            setLocalMatrix(matrix)
        }
    }
}
