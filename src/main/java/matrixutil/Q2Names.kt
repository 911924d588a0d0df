package matrixutil

import androidx.compose.ui.graphics.setFrom

/** Compose's Matrix.setFrom for a matrix given as its 4x4 float values. */
fun android.graphics.Matrix.setFromMatrixArray(values: FloatArray) = setFrom(androidx.compose.ui.graphics.Matrix(values))
