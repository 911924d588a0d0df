/*
 * Pointer-input handler that runs a zoom-and-pan loop inside an AwaitPointerEventScope, passing it
 * the shared scale, offset and scroll states.
 */
package app.gallery2

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class GalleryGestureCollector(
    private val scale: MutableState<Float>,
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>,
    private val userInputState: ScrollableState,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.awaitPointerEventScope {
            // The loop's invoke is an extension on AwaitPointerEventScope, so it must be called
            // with that scope as receiver.
            with(GalleryZoomLoop(scale, scope, offsetX, offsetY, userInputState)) { invoke() }
        }
    }
}
