/*
 * Builds a radial gradient shader when invoked, from the stored packed center, radius, colors and
 * stops. It then fills the shared ShaderMatrix.localMatrix from the stored matrix array and sets
 * it as the shader's local matrix.
 */
package app.graphics

import android.graphics.Shader
import graphics.Shaders
import matrixutil.setFromMatrixArray

internal class RadialGradientShaderProvider(
    private val center: Long,
    private val radius: Float,
    private val colors: ArrayList<Long>,
    private val colorStops: ArrayList<Float>,
    private val tileMode: Int,
    private val matrix: FloatArray,
) : () -> Shader {
    override fun invoke(): Shader {
        val matrix = ShaderMatrix.localMatrix
        return Shaders.radialGradient(radius, tileMode, center, colors, colorStops).apply {
            matrix.setFromMatrixArray(this@RadialGradientShaderProvider.matrix)
            setLocalMatrix(matrix)
        }
    }
}
