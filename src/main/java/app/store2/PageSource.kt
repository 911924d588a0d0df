/*
 * Loads 1-based pages of query results from the repository's API. It reports prev and next keys
 * plus counts of items before and after, so the list can hold placeholders and jump to unloaded
 * positions.
 */
package app.store2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.ThreadRepository
import store.model.PagePresentation

internal class PageSource(
    private val loader: ThreadRepository,
    private val query: String,
) : PagingSource<Int, Any>() {

    override val jumpingSupported: Boolean = true

    /**
     * Assumes 20 items per page, so anchor position 45 gives 45 / 20 + 1 = 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.div(20)?.plus(1)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // Pages are 1-based.
            val page = params.key ?: 1
            val response = loader.api.fetchPage(page, query)
            val pres: PagePresentation = response
            val size = pres.items.size
            val offset = pres.pageSize * (page - 1)
            val prevKey = if (page == 1) null else page - 1
            // The next key comes from the currentPage the response reports, not from the requested
            // key.
            val nextKey = if (pres.lastPage == pres.currentPage) null else pres.currentPage + 1
            val itemsBefore = offset.coerceAtLeast(0)
            // With pageSize 20, page 2, 20 items and totalItems 55, offset is 20 and itemsAfter is
            // 55 - 40 = 15.
            val itemsAfter = (pres.totalItems - (size + offset)).coerceAtLeast(0)

            LoadResult.Page(
                data = pres.items,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = itemsBefore,
                itemsAfter = itemsAfter,
            )
        } catch (e: Exception) {
            // Any exception from the fetch or the mapping becomes an error result instead of
            // propagating.
            LoadResult.Error(e)
        }
    }
}
