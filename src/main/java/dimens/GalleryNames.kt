package dimens

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Corner shapes: [round] the fully rounded one. */
object Corners {
    @JvmField
    val round: Shape = CircleShape
}
