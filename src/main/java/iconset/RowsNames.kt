package iconset

import app.resources.Drawables
import org.jetbrains.compose.resources.DrawableResource

/** The list rows' icons: the verified badge, the undo and the accept tick. */
object AppIcons {
    @JvmStatic
    fun verified(): DrawableResource = Drawables.verified()

    @JvmStatic
    fun undo(): DrawableResource = Drawables.undo()

    @JvmField
    val tick: Lazy<DrawableResource> = lazy { app.generated.resources.vectorDrawable("ic_tick") }
}

/** The reject icon. */
object MoreIcons {
    @JvmField
    val close: Lazy<DrawableResource> = Drawables.close
}
