package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** Compose resources' painterResource in the compiled form its callers use. */
object PainterLoader {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun load(resource: DrawableResource, composer: Composer, changed: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(resource) }
        return (body as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
