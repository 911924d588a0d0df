package vd

import app.resources.Drawables
import org.jetbrains.compose.resources.DrawableResource

/** The shared module's drawable accessors under the names the screens read: [i] the cancel icon. */
object d_2 {
    @JvmStatic
    fun i(): DrawableResource = Drawables.closeIcon()
}
