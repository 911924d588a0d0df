/*
 * Fills a lazy list in three parts: a leading spacer sized from selectedIndex, one row per paged
 * message, then a trailing slot. Every row is drawn by ItemsContent with the same selection state,
 * callbacks, filter state and onClick handler, so every row reports its actions through that one
 * handler.
 */
package app.chat3

import app.ads.settings.AdSettingsLoader
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import callbacks.MessageCallbacks
import app.serialization.MessageModel

class ItemListContent(
    private val items: LazyPagingItems<MessageModel>,
    private val selectedIndex: Int,
    private val state: MutableState<MessageModel?>,
    private val callbacks: MessageCallbacks,
    private val onClick: (ViewAction) -> Unit,
    private val scope: P3.c_2,
    private val filterState: MutableState<Boolean>,
    private val viewModel: AdSettingsLoader
) {

    fun invoke(listScope: LazyListScope) {
        listScope.item {
            ItemSpacerContent(selectedIndex).invoke(this)
        }
        val count = items.itemCount
        // A row's key is its remoteId, or its clientRequestId when remoteId is null. Lazy list
        // keys must be unique, so two messages resolving to the same id cannot share the list.
        val key = items.itemKey { item ->
            item.remoteId ?: item.clientRequestId
        }
        listScope.items(count = count, key = key) { index ->
            ItemsContent(
                items,
                state,
                callbacks,
                onClick,
                scope, filterState, viewModel
            ).invoke(this, index)
        }
        // Added after all message items, so this slot always comes last in the list's item order.
        listScope.item { ComposableSlot(0, onClick).invoke() }
    }
}
