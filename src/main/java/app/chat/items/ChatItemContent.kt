package app.chat.items

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.database.GetChatListEntity
import app.chat2.ShowDeleteChatDialog
import app.events.Emitter
import app.paging.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

/**
 * One chat row: the chat's name, its last message and unread count. A tap hands the chat to
 * listener; a swipe toward the end edge past the threshold asks to delete it through onSwipe.
 */
class ChatItemContent(
    private val items: LazyPagingItems<GetChatListEntity>,
    private val listState: LazyListState,
    private val startPadding: Float,
    private val endPadding: Float,
    private val scope: CoroutineScope,
    private val onSwipe: (ShowDeleteChatDialog) -> Unit,
    private val atStart: MutableState<Boolean>,
    private val listener: Emitter,
    private val belowThreshold: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items.getItem(index)
        val offset = remember(item.id) { Animatable(0f) }
        val layoutDirection = LocalLayoutDirection.current
        val maxOffset = with(LocalDensity.current) { 96.dp.toPx() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset { OffsetProvider(offset, OffsetProvider.VARIANT_START)(this) }
                .pointerInput(item.id) {
                    awaitPointerEventScope {
                        dragStateCollector(layoutDirection, offset, maxOffset, atStart, belowThreshold, maxOffset,
                            listState.isScrollInProgress, scope, onSwipe, item)
                    }
                }
                .clickable { listener(item) }
                .padding(start = startPadding.dp, end = endPadding.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(item.viewName ?: "", style = MaterialTheme.typography.titleSmall)
                Text(item.lastMessageText ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall)
            }
            if (item.unreadCount > 0) {
                Text(item.unreadCount.toString(), color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** How many chats are loaded. */
val <T> LazyPagingItems<T>.itemCount: Int get() = items.size
