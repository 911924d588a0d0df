/*
 * Scrolls a Compose pager to the given page with animation.
 */
package paging.loaders

import androidx.compose.foundation.pager.PagerState

suspend fun loadPage(pageList: PagerState, pageIndex: Int) {
    pageList.animateScrollToPage(pageIndex)
}
