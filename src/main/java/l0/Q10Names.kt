package l0

import B0.composeWith
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer

/** androidx.compose.foundation.pager.PagerStateKt */
object K_2 {
    /**
     * rememberPagerState(initialPage, pageCount) in its compiled form; [defaults] bit 1 leaves the
     * initial page at 0. [pageCount] answers the number of pages.
     */
    @JvmStatic
    fun b(initialPage: Int, pageCount: () -> Any?, composer: Composer, changed: Int, defaults: Int): PagerState {
        var state: PagerState? = null
        val page = if (defaults and 1 != 0) 0 else initialPage
        composeWith(composer) { state = rememberPagerState(page) { (pageCount() as Number).toInt() } }
        return state!!
    }
}
