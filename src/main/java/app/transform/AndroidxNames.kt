package app.transform

import android.graphics.Matrix
import android.graphics.RectF
import android.util.Size

/** CameraX's transform helpers (androidx.camera.core.impl.utils.TransformUtils) as the callers name them. */
object TransformUtils {
    /** is90or270: the rotation turns the picture on its side. */
    @JvmStatic
    fun isQuarterTurn(rotationDegrees: Int): Boolean =
        androidx.camera.core.impl.utils.TransformUtils.is90or270(rotationDegrees)

    /** getRectToRect(source, target, rotationDegrees, mirroring). */
    @JvmStatic
    fun computeMatrix(source: RectF, target: RectF, rotationDegrees: Int, mirroring: Boolean): Matrix =
        androidx.camera.core.impl.utils.TransformUtils.getRectToRect(source, target, rotationDegrees, mirroring)

    /** isAspectRatioMatchingWithRoundingError(size1, isAccurate1, size2, false). */
    @JvmStatic
    fun fitsWithin(size1: Size, isAccurate1: Boolean, size2: Size): Boolean =
        androidx.camera.core.impl.utils.TransformUtils.isAspectRatioMatchingWithRoundingError(size1, isAccurate1, size2, false)
}
