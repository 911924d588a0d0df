/*
 * Renders one photo slot of a lazy list from the photos held in stateHolder, with variant choosing
 * between two layouts. Each call first adds to the change mask whether the index changed. It then
 * either skips the group or reads a photo URL, builds a pick callback and an undo callback in two
 * replace groups, and passes them with width to PhotoPickerKt.PhotoPickerSlot. Variant 0 shows the
 * photo at the item index and passes true; any other variant shows the next photo and passes
 * false. Both callbacks are kept across recompositions and are rebuilt only when their inputs
 * change.
 */
package app.feature2

import app.actions.CallbackAction
import app.dispatch.Composer
import app.dispatch.ComposerMarkers
import app.dispatch.MutableState
import activity.state.UndoActionLambda
import app.lazy.LazyItemScope
import app.photos.PhotoItem
import app.profile.ui.PhotoPickerKt
import app.ui.BaseModifier

/**
 * stateHolder, width, onRetry and variant are fixed when the object is built; only the scope, the
 * index, the composer and the mask change from call to call.
 */
class PagedItemsContent(
    val stateHolder: MutableState<ProfilePhotoState>,
    val width: Float,
    val onRetry: Function1<*, *>,
    val variant: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0x30 hold the index's change state. When the caller left them unset, the composer
        // is asked, and 32 is recorded if index changed or 16 if it did not.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body runs unless the masked bits equal 144 while the composer is skipping; in that
        // case the else branch jumps to the group end.
        if ((dirty and 0x91) != 144 || !composer.skipping) {
            when (variant) {
                0 -> {
                    val modifier = BaseModifier.instance
                    val state = stateHolder
                    // An index past the end gives an empty URL instead of failing; with 3 photos,
                    // index 3 gives "".
                    val uri = if (state.value.profile.media.photos.size > index) {
                        (state.value.profile.media.photos[index] as PhotoItem).url
                    } else {
                        ""
                    }
                    // Each startReplaceGroup is closed by its endReplaceGroup before the next
                    // group opens, and the remembered value read between them belongs to that
                    // group.
                    composer.startReplaceGroup(5004770)
                    val callback = onRetry
                    val callbackChanged = composer.changed(callback)
                    var onPick = composer.rememberedValue()
                    val empty = ComposerMarkers.empty
                    // The remembered slot holds ComposerMarkers.empty until something is stored,
                    // so the pick callback is built on the first pass and again whenever the
                    // composer reports onRetry changed.
                    if (callbackChanged || onPick === empty) {
                        onPick = CallbackAction(9, callback)
                        composer.updateRememberedValue(onPick)
                    }
                    val pickAction = onPick as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    // The undo callback also captures index, so it is rebuilt when the mask marks
                    // index changed (bits 0x70 equal 32), or when onRetry or stateHolder changed.
                    val invalid = ((dirty and 0x70) == 32) or (composer.changed(callback) or composer.changed(state))
                    var onUndo = composer.rememberedValue()
                    if (invalid || onUndo === empty) {
                        onUndo = UndoActionLambda(callback, state, index, 2)
                        composer.updateRememberedValue(onUndo)
                    }
                    val undoAction = onUndo as Function0<*>
                    composer.endReplaceGroup()
                    PhotoPickerKt.PhotoPickerSlot(
                        modifier,
                        uri,
                        width,
                        true,
                        pickAction,
                        undoAction,
                        composer,
                        3078,
                        0
                    )
                }
                else -> {
                    val modifier = BaseModifier.instance
                    val state = stateHolder
                    val size = state.value.profile.media.photos.size
                    // This variant shows the photo after the one at the item index
                    val nextIndex = index + 1
                    // With 3 photos, index 1 shows photos[2], and index 2 gets "" because
                    // nextIndex 3 is not below the size.
                    val uri = if (size > nextIndex) {
                        (state.value.profile.media.photos[nextIndex] as PhotoItem).url
                    } else {
                        ""
                    }
                    composer.startReplaceGroup(5004770)
                    val callback = onRetry
                    val callbackChanged = composer.changed(callback)
                    var onPick = composer.rememberedValue()
                    val empty = ComposerMarkers.empty
                    if (callbackChanged || onPick === empty) {
                        onPick = CallbackAction(10, callback)
                        composer.updateRememberedValue(onPick)
                    }
                    val pickAction = onPick as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val invalid = ((dirty and 0x70) == 32) or (composer.changed(callback) or composer.changed(state))
                    var onUndo = composer.rememberedValue()
                    if (invalid || onUndo === empty) {
                        // The inputs are the same as in variant 0; only the integers passed to the
                        // two callback classes differ.
                        onUndo = UndoActionLambda(callback, state, index, 3)
                        composer.updateRememberedValue(onUndo)
                    }
                    val undoAction = onUndo as Function0<*>
                    composer.endReplaceGroup()
                    PhotoPickerKt.PhotoPickerSlot(
                        modifier,
                        uri,
                        width,
                        false,
                        pickAction,
                        undoAction,
                        composer,
                        6,
                        8
                    )
                }
            }
        } else {
            // No input changed and skipping is allowed, so the body is not run.
            composer.skipToGroupEnd()
        }
    }
}
