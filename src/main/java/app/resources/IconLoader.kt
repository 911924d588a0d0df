package app.resources

import app.generated.resources.vectorDrawable
import org.jetbrains.compose.resources.DrawableResource

/**
 * Supplies the drawable at a fixed index, as [Icons]' lazy iconDrawable fields take it. The
 * pictures the chat actions name (profile 3, image 13, voice 14, sticker 16) are theirs; which
 * picture the other indices stood for is not in the code, so they give the plain placeholder.
 */
class IconLoader(@JvmField val index: Int) : () -> DrawableResource {
    override fun invoke(): DrawableResource = when (index) {
        3 -> vectorDrawable("default_avatar")
        13 -> vectorDrawable("ic_picture")
        14 -> vectorDrawable("ic_voice")
        16 -> vectorDrawable("ic_sticker")
        else -> Drawables.getPlainIcon()
    }
}
