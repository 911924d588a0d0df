/*
 * Scrolls the list to its end when the file changes from an earlier non-null value. The jump is
 * instant while the preview shows and animated otherwise.
 */
package app.chat.preview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import i0.z_2

suspend fun <T> PreviewRefreshCoroutine(currentFile: MutableState<T?>, showPreview: MutableState<Boolean>,
                                    listState:MutableState<PreviewChatAdminState>,lastFile : State<T?>) {

    // Nothing scrolls on the first value, where lastFile is null, or when the file is unchanged.
    if (lastFile.value != null && lastFile.value != currentFile.value) {
        if (showPreview.value) {
            listState.value.listState.scrollToItem(listState.value.listState.layoutInfo.totalItemsCount)
        } else {
            listState.value.listState.animateScrollToItem(listState.value.listState.layoutInfo.totalItemsCount)

        }
    }
}
