package app.shared

import app.resources.Drawables
import org.jetbrains.compose.resources.DrawableResource

/**
 * Supplies the drawable at a fixed index, as [app.resources.Icons]' lazy sharedDrawable fields
 * take it; which picture each index stood for is not in the code, so each gives the plain
 * placeholder.
 */
class SharedDrawableLoader(@JvmField val index: Int) : () -> DrawableResource {
    override fun invoke(): DrawableResource = Drawables.getPlainIcon()
}
