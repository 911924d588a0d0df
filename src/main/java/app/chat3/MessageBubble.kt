package app.chat3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.serialization.MessageKind
import app.serialization.MessageModel
import app.ui.util.UiUtils
import callbacks.MessageCallbacks
import coil3.compose.AsyncImage

/** A message kind's code, as the chat rows compare it with MessageModel.type. */
val MessageKind.value get() = code

/** A sticker message of the chat: the sticker's image; a tap selects it in [selected]. */
@Composable
fun UiUtils.showMessageBubble(
    item: LazyItemScope,
    message: MessageModel,
    selected: MutableState<MessageModel?>,
    callbacks: MessageCallbacks,
    onAction: (ViewAction) -> Unit,
    items: LazyPagingItems<*>,
    isLast: Boolean,
) {
    AsyncImage(
        model = message.sticker?.imgUrl,
        contentDescription = null,
        modifier = Modifier.size(120.dp).clickable { selected.value = message },
    )
}
