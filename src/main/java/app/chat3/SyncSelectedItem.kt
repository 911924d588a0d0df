/*
 * Scrolls the message list to the top when a new current message arrives, marks that message
 * selected, and reports the first message sent by the current user through onSeen.
 */
package app.chat3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun syncSelectedItem(
    selectedItem: MutableState<MessageModel?>,
    recorderState: MutableState<ContentUiState>,
    isPlaying: MutableState<Boolean>,
    messages: MessageList,
    onSeen: (ChatEvent) -> Unit,
    currentItem: State<MessageModel?>
) {
    // Null or already-selected items return early, so repeated calls with the same item do
    // nothing.
    if (currentItem.value == null || currentItem.value == selectedItem.value) return
    // Own messages don't move the list once it is scrolled past the first items
    if (currentItem.value?.senderUser != recorderState.value.user?.profileId ||
        recorderState.value.listState.firstVisibleItemIndex < 3
    ) {
        if (isPlaying.value) {
            recorderState.value.listState.animateScrollToItem(0)
        } else {
            recorderState.value.listState.scrollToItem(0)
        }
        selectedItem.value = currentItem.value
        if (messages.items.size > 0) {
            // first is null when no item was sent by the current user, and is passed on as such.
            val first =
                messages.items.firstOrNull { it.senderUser == recorderState.value.user?.profileId }
            onSeen(OwnMessageFound(first))
        }
    }
}
