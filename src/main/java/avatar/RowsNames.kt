package avatar

import B0.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.ui.components.Avatar

/** A list row's round picture (app.ui.components.Avatar) in compiled form. */
object AvatarImage {
    @JvmStatic
    fun show(modifier: Modifier, image: Any?, contentDescription: String?, size: Float, border: Float, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Avatar(modifier, image) }
}

/** Modifier.clip(shape). */
object ShapeClip {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
