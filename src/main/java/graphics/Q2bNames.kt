package graphics

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.setFrom

/** compose ui-graphics' Matrix operations on the 4x4 values array (the Matrix value class). */
object MatrixOps {
    /** Matrix.reset: the identity, written into [values]. */
    @JvmStatic
    fun reset(values: FloatArray) = Matrix(values).reset()

    /** Matrix.translate by ([x], [y], [z]), applied to [values] in place. */
    @JvmStatic
    fun translate(x: Float, y: Float, z: Float, values: FloatArray) = Matrix(values).translate(x, y, z)
}

/** compose ui-graphics' android Matrix conversions (AndroidMatrixConversions). */
object MatrixConversions {
    /** Matrix.setFrom(android.graphics.Matrix): [source] written into [values]. */
    @JvmStatic
    fun setFrom(source: android.graphics.Matrix, values: FloatArray) = Matrix(values).setFrom(source)
}

/** The same rectangle shape under the name the gallery page uses. */
object ShapeDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape
}

/** Color.copy with only the alpha changed. */
typealias ColorMath = app.graphics.Color
