/*
 * Handles a fetched interest page. It maps the page's entries to InterestItems and saves them
 * under the view model's key. It stores the next page key, or null on the last page, and then
 * publishes a UI state with the append status and the placeholder count.
 */
package app.sync7

import coroutines.CoroutineScope
import interest.InterestListDto
import model.InterestItem
import request.RequestHolder
import uistate.LoadStatus
import app.activity.ActivityListViewModel

internal suspend fun SyncProgressContinuation(holder: RequestHolder, viewModel: ActivityListViewModel, pageId: Long?, scope: CoroutineScope) {
    val interests = (holder.result as InterestListDto?)?.data?.map { interest ->
        InterestItem(interest.id, interest.selected, interest.name)
    } ?: emptyList()
    (viewModel.repository as InterestsCache).saveInterests(viewModel.key, interests)

    // A null result makes page and pages both null, so isLastPage is true and the next page key is
    // cleared.
    val pageDto = holder.result as InterestListDto?
    val isLastPage = pageDto?.page == pageDto?.pages

    val nextPage = pageId!! + 1

    (viewModel.repository as InterestsCache).nextPageKey.set(if (isLastPage) null else nextPage)
    // Example: pages 5, page 2, page size 20 gives (5 - 2) * 20 = 60 placeholders after.
    val items = viewModel.uiState.value.copy(
        appendLoadState = LoadStatus(isLastPage),
        placeHoldersAfter = ((pageDto?.pages ?: 0) - (pageDto?.page ?: 0)) * viewModel.paging.pageSize
    )
    viewModel.updateUiState(items)
}
