/*
 * Maps the fetched sticker page to domain items and syncs them into the worker's holder. It then
 * advances the page key and the paging state. The response is re-read after syncing, so page
 * progress reflects the state value at that point.
 */
package app.sync6

import app.activity.MessageSyncWorker
import channel.ChannelFactory
import app.paging.LoadStateNotLoading
import paging.PagingUiState
import request.RequestHolder
import app.sync3.ConfigSync
import app.sync3._pageKey
import androidx.work.pageSize

class StickerUpdateAction(
    private val state: RequestHolder,
    private val store: MessageSyncWorker,
    private val counter: Long
) {

    suspend operator fun invoke() {
        val response = state.value as StickerDataDto?

        val items = response?.data?.map(ChannelFactory::toDomain) ?: emptyList()

        (store.holder as ConfigSync).run {
            syncEntries(items)

            // below is where we update page progress, using the response as it is after syncing
            val latest = state.value as StickerDataDto?
            val isEnd = latest?.page == latest?.pages
            _pageKey.value = if (!isEnd) {
                counter + 1
            } else {
                null
            }

            // Update paging state
            val pagingState = store.pagingState().value as PagingUiState

            // For example, pages 5, page 2 and page size 20 give 60 placeholders after; null
            // counts become 0.
            store.updatePagingState(
                pagingState.copy(
                    prependLoadState = pagingState.prependLoadState,
                    appendLoadState = LoadStateNotLoading(isEnd),
                    placeHoldersAfter = ((latest?.pages ?: 0) - (latest?.page ?: 0)) * store.config.pageSize,
                    placeHoldersBefore = 0
                )
            )
        }
    }
}
