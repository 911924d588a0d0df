/*
 * Draws the chat row at one index of the paged messages and picks one of two renderers by message
 * type. Stickers go to UiUtils.showMessageBubble and everything else goes to MessageItem. Both
 * renderers get the same selection state, callbacks, action handler and scope, plus a flag that
 * marks the final row.
 */
package app.chat3

import app.ads.settings.AdSettingsLoader
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import callbacks.MessageCallbacks
import messages.MessageItem
import app.serialization.MessageModel
import model.MessageType
import app.ui.util.UiUtils

class ItemsContent(
    private val items: LazyPagingItems<MessageModel>,
    private val itemState: MutableState<MessageModel?>,
    private val callbacks: MessageCallbacks,
    private val header: (ViewAction) -> Unit,
    private val scope: P3.c_2,
    private val filterState: MutableState<Boolean>,
    private val viewModel: AdSettingsLoader
) {

    @Composable
    fun invoke(item: LazyItemScope, index: Int) {
        // Reading through LazyPagingItems' get also tells the paging library which index was
        // reached, which can trigger loading neighbouring pages.
        val message = items[index]!!

        val type = message.type
        // message.type holds the stored value rather than the enum itself, so it is compared with
        // STICKER.value.
        val isSticker = type == MessageType.STICKER.value
        // Only the highest index gets true. For example, with itemCount 10, index 9 is last and
        // indices 0 to 8 are not.
        val isLast = index == items.itemCount - 1

        if (isSticker) {
            UiUtils.showMessageBubble(
                item,
                message,
                itemState,
                callbacks,
                header,
                scope,
                isLast
            )
        } else {
            // Only this branch receives filterState and viewModel; the sticker renderer is called
            // without them.
            MessageItem(
                item,
                message,
                itemState,
                callbacks,
                filterState,
                viewModel,
                header,
                scope,
                isLast
            )
        }
    }

}
