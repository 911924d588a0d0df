package app.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.OneShotAction
import app.feature2.ProfilePhotoSheetContent
import app.functions.Emitter
import kotlinx.coroutines.CoroutineScope

/** Composable slots R8 merged into the holder its callers name ContentSlots. */
object ContentSlots {
    /**
     * The profile photo sheet's content for the photo screen (ProfilePhotoState): the two options
     * of [ProfilePhotoSheetContent]'s first layout, [size] dp below them.
     */
    @JvmStatic
    fun showContent(
        flag: MutableState<*>, scope: CoroutineScope, picker: OneShotAction, screenState: MutableState<*>,
        onEvent: Emitter, size: Float, composer: Composer, changed: Int,
    ) = photoSheet(flag, scope, picker, screenState, onEvent, size, 0, composer)

    /** [ProfilePhotoSheetContent] in layout [variant], with [size] dp of room below it. */
    @Suppress("UNCHECKED_CAST")
    fun photoSheet(
        flag: MutableState<*>, scope: CoroutineScope, picker: OneShotAction, screenState: MutableState<*>,
        onEvent: Emitter, size: Float, variant: Int, composer: Composer,
    ) = B0.composeWith(composer) {
        val content = ProfilePhotoSheetContent(flag as MutableState<Any?>, scope, onEvent, screenState as MutableState<Any?>, picker, variant)
        Column(Modifier.padding(bottom = size.dp)) { content(g0.z_2, composer, 0) }
    }
}
