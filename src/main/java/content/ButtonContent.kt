package content

import androidx.compose.foundation.pager.PagerState

/**
 * The activity screen's pager state (its tabs' pages; activity/state's TabRowContent, LaunchAction
 * and ValueProvider read it from Java): a PagerState starting on [initialPage] with [pages] pages.
 */
class ButtonContent(initialPage: Int, private val pages: () -> Int) : PagerState(initialPage, 0f) {
    override val pageCount: Int get() = pages()
}
