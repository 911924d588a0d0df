package platform

import androidx.compose.ui.graphics.Matrix

/** compose ui's matrix steps used when mapping a view to its window. */
object MatrixTransforms {
    /** [values] becomes [other] x [values] (AndroidComposeView's preTransform). */
    @JvmStatic
    fun preTransform(values: FloatArray, other: FloatArray) {
        val result = other.copyOf()
        Matrix(result).timesAssign(Matrix(values))
        result.copyInto(values)
    }
}
