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

/**
 * compose ui's CalculateMatrixToWindow (AndroidComposeView's view-to-window matrix; an internal
 * interface of earlier compose ui, folded into CalculateMatrixToWindowApi21 in the served one).
 */
interface MatrixToWindowCalculator {
    fun calculateMatrixToWindow(descendant: android.view.View, offsetMatrix: FloatArray)
}

/** compose ui's keyboard controller, as the screens' hide-keyboard callback (ActionHandler 17) holds it. */
typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
