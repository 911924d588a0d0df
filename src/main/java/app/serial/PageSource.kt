/*
 * Feeds the Paging library pages from one of two fetches, chosen by kind: tickets from a
 * ChatRepository or photos from a Repository. Both branches derive the previous key, the next key
 * and the placeholder counts from the page, limit, pages and totalDocs that the mapped response
 * reports.
 */
package app.serial

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.chat.ChatRepository
import app.chat.Repository
import app.profile.ui.ProfileScreens
import util.AppUtils

/**
 * Paging source over 1-based page numbers. [kind] 0 loads tickets from a [ChatRepository],
 * any other kind loads pages from a [Repository].
 */
class PageSource(
    private val fetcher: Any,
    private val kind: Int,
) : PagingSource<Int, Any>() {

    /**
     * Lets Paging skip to a distant position and reload through getRefreshKey, which works because
     * each page reports the number of items before and after it.
     */
    override val jumpingSupported: Boolean = true

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Assumes 20 items per page, so anchor 45 maps to page 3. A null anchor yields null, and
        // load then falls back to page 1.
        val anchor = state.anchorPosition ?: return null
        // Page keys start at 1, positions at 0
        return anchor / 20 + 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            when (kind) {
                0 -> {
                    val page = params.key ?: 1
                    val repository = fetcher as ChatRepository
                    // This page size of 20 has to match the divisor in getRefreshKey.
                    val response = repository.socketClient.getTickets(page, 20)
                    val result = AppUtils.toDomainConfig(response)
                    val limit = result.limit
                    val data = result.data
                    val previous = page - 1
                    val itemsBefore = previous * limit
                    // Example: page 3 with limit 20 gives 40 items before; with totalDocs 95 and
                    // 20 items loaded, 35 remain after.
                    val itemsAfter = result.totalDocs - (data.size + itemsBefore)
                    LoadResult.Page(
                        data,
                        if (page == 1) null else previous,
                        // The last page is reached when the current page equals the page count
                        if (result.pages == result.page) null else result.page + 1,
                        itemsBefore,
                        itemsAfter.takeIf { it >= 0 } ?: 0,
                    )
                }
                else -> {
                    val page = params.key ?: 1
                    val repository = fetcher as Repository
                    // No page size is passed here, so the counts rely on the limit that the
                    // response reports.
                    val response = repository.api.getPhotos(page)
                    val result = ProfileScreens.toPhotoPage(response)
                    val limit = result.limit
                    val data = result.data
                    val previous = page - 1
                    val itemsBefore = limit * previous
                    val itemsAfter = result.totalDocs - (data.size + itemsBefore)
                    LoadResult.Page(
                        data,
                        if (page == 1) null else previous,
                        if (result.pages == result.page) null else result.page + 1,
                        itemsBefore.takeIf { it >= 0 } ?: 0,
                        itemsAfter.takeIf { it >= 0 } ?: 0,
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including a failed cast when fetcher does not match kind, becomes an
            // error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

}
