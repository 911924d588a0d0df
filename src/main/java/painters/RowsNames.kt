package painters

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import resources.PainterLoader

/** A drawable resource of the shared module. */
typealias IconAsset = DrawableResource

/** A drawable resource's painter (PainterLoader). */
object Painters {
    @JvmStatic
    fun painter(resource: DrawableResource, composer: Composer, changed: Int): Painter = PainterLoader.load(resource, composer, changed)

    @JvmStatic
    fun vectorPainter(resource: DrawableResource, composer: Composer, changed: Int): Painter = PainterLoader.load(resource, composer, changed)
}
