/*
 * Fills a lazy list with paged chat rows. When at least one row exists, it adds a trailing spacer
 * item and a paged section. Constructor values are handed unchanged to ChatItemContent, which
 * renders each row by its index.
 */
package app.chat.items

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.database.GetChatListEntity
import app.chat2.ShowDeleteChatDialog
import app.events.Emitter
import app.paging.LazyPagingItems
import app.paging.addPagedItems
import app.paging.itemKey
import kotlinx.coroutines.CoroutineScope

class LazyListContent(
    private val items: LazyPagingItems<GetChatListEntity>,
    private val listState: LazyListState,
    private val startPadding: Float,
    private val endPadding: Float,
    private val scope: CoroutineScope,
    private val header: (ShowDeleteChatDialog) -> Unit,
    private val modifier: MutableState<Boolean>,
    private val listener: Emitter,
    private val footerModifier: MutableState<Boolean>,
) {

    operator fun invoke(lazyScope: LazyListScope) {
        val chatItemContent = ChatItemContent(items, listState, startPadding, endPadding, scope, header, modifier, listener, footerModifier)
        lazyScope.items(
            count = items.itemCount,
            key = items.itemKey { item -> item.id.toString() + item.unreadCount.toString() },
            itemContent = { index -> with(chatItemContent) { invoke(index) } }
        )
        // With no rows, neither the spacer nor the section is added.
        if (items.itemCount > 0) {
            lazyScope.item { with(ItemContent.VARIANT_A) { invoke() } }

            addPagedItems(lazyScope, items) { SectionContent(3)() }
        }
    }
}
