package paging.loaders

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

/**
 * Never returns; only cancelling the coroutine stops it.
 */
suspend fun refreshPages(
    interval: Long,
    pageList: PagerState,
    pager: AnimationSpec<Float>
) {
    // Waits first so the starting page stays visible for a full interval.
    delay(interval)
    while (true) {
        // Moves to the next page, starting over at the first one after the last
        val nextPage = (pageList.currentPage + 1)
            .takeUnless { pageList.pageCount - 1 <= pageList.currentPage } ?: 0
        // With 3 pages the order is 0, 1, 2, 0; with no pages the target is 0.
        pageList.animateScrollToPage(nextPage, animationSpec = pager)
        delay(interval)
    }
}
