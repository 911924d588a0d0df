package activity.state

import androidx.compose.runtime.MutableState
import app.feature2.DeletePhoto
import app.feature2.ProfilePhotoState

/**
 * The photo list's delete handlers (app.feature2.PagedItemsContent): kind 2 deletes the photo at
 * [index] (the first photo's slot), kind 3 the one after it (the other slots); an empty slot has none.
 */
class UndoActionLambda(
    private val callback: Function1<*, *>,
    private val state: MutableState<ProfilePhotoState>,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val photo = state.value.profile.publicProfile.files.getOrNull(if (kind == 3) index + 1 else index) ?: return
        (callback as (Any?) -> Any?).invoke(DeletePhoto(photo))
    }
}
