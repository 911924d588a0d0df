package galleryactions

import androidx.compose.runtime.MutableState

/** Flips a Boolean state (kind 1: the gallery slot's button, icon-sized form). */
class GalleryAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}
