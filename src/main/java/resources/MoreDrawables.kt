package resources

import app.generated.resources.vectorDrawable
import org.jetbrains.compose.resources.DrawableResource

/** A second holder of the shared module's drawables: the tinted icon, loaded on first read. */
object MoreDrawables {
    val lazyTintedIcon: Lazy<DrawableResource> = lazy { vectorDrawable("tinted_icon") }
}
