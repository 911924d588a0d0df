package V9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** ClipKt */
object Q_2 {
    /** Modifier.clip */
    @JvmStatic
    fun y(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
