package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource

/** A drawable resource's painter (PainterLoader), as the list rows name it. */
object ResourceLoader {
    @JvmStatic
    fun painter(resource: DrawableResource, composer: Composer, changed: Int): Painter = PainterLoader.load(resource, composer, changed)

    @JvmStatic
    fun vector(resource: DrawableResource, composer: Composer, changed: Int): Painter = PainterLoader.load(resource, composer, changed)
}

/** A request's result as the ad page holds it. */
typealias Loadable = app.result.RequestHolder
