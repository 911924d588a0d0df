/*
 * Appends another path to this Android path after transforming it by a float-array matrix, which
 * is loaded into one file-level scratch Matrix that is reset and reused on each call.
 */
package app.graphics

import android.graphics.Matrix
import graphics.AndroidPath
import graphics.Path
import matrixutil.setFromMatrixArray

private val scratchMatrix = Matrix()

internal fun AndroidPath.addPath(path: Path, matrix: FloatArray) {
    if (path !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    scratchMatrix.reset()
    scratchMatrix.setFromMatrixArray(matrix)

    internalPath.addPath(path.internalPath, scratchMatrix)
}
