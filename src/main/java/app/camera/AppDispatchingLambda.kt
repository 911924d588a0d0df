@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera

import input.InputSource
import kotlinx.coroutines.flow.update
import content.EmptyContent
import core.AppDetails
import gallery.DefaultGalleryState
import gallery.GalleryViewModel
import keys.PositionKey
import pages.LinkItem
import pages.PageItem
import profile.ClosedStatus
import profile.ProfileViewModel
import selection.SelectionState
import support.TextParsing

/**
 * The R8-merged app.camera.DispatchingLambda's branches over the app's own names no file declares
 * (same kinds): 7 the notification log text, 9 the selection check, 15 the gallery reset, 17 and 18 the
 * page keys and link labels, 22 the status reset that app.purchase.EventSuspendLambda schedules.
 * Held (moved unchanged).
 */
class AppDispatchingLambda(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Always selects kind 9, which only reads the selection; source is not stored.
     */
    constructor(selection: SelectionState, source: InputSource) : this(selection, 9)

    override fun invoke(): Any? = when (kind) {
        7 -> "Creating Notification for " + (arg as AppDetails)
        // True only when the current selection has at least one item.
        9 -> (arg as SelectionState).current().count > 0
        15 -> {
            (arg as GalleryViewModel).uiState.value = DefaultGalleryState
            Unit
        }
        17 -> PositionKey((arg as PageItem).position)
        18 -> {
            val label = (arg as LinkItem).label()
            if (label != null) TextParsing.parse(label) else EmptyContent
        }
        22 -> {
            val viewModel = arg as ProfileViewModel
            viewModel.uiState.update { viewModel.currentState().copy(status = ClosedStatus) }
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
