package ads

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

/**
 * Turns the carousel's pages on by themselves: every [intervalMillis] (0 takes 3 s) the next page
 * is scrolled to, and after the last one [firstPage]; a new [key] starts the count again. A single
 * page stays put.
 */
@Composable
fun PagerAutoScroll(pagerState: PagerState, intervalMillis: Long = 0L, firstPage: Int = 0, key: Any? = null) {
    LaunchedEffect(pagerState, key) {
        while (true) {
            delay(if (intervalMillis > 0L) intervalMillis else 3000L)
            val count = pagerState.pageCount
            if (count > 1) {
                val next = pagerState.currentPage + 1
                pagerState.animateScrollToPage(if (next >= count) firstPage else next)
            }
        }
    }
}
