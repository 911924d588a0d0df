package V9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Members of several libraries that R8 merged into one holder. */
object Q_2 {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun y(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** Members of several libraries that R8 merged into one holder. */
object e_2 {
    /** java.util.UUID.randomUUID() */
    @JvmStatic
    fun J(): java.util.UUID = java.util.UUID.randomUUID()
}
