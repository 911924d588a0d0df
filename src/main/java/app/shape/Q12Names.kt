package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt, as AppDefaults calls it. */
object ShapeFactory {
    /** CircleShape */
    @JvmField
    val circle: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; each bit of [mask] leaves one corner at 0. */
    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp,
            if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            if (mask and 8 != 0) 0.dp else bottomStart.dp
        )

    @JvmField
    val Circle: RoundedCornerShape = CircleShape
}

/** CircleShape, under the name these callers use. */
typealias CircleShapes = ShapeFactory
