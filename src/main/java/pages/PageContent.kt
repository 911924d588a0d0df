package pages

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.purchase.ContentLambda

/**
 * One page of the tips pager ([pageCount] pages, one per tip): the first commit's tip page,
 * app.purchase.ContentLambda's tips kind (the right and wrong photo with their marks, the title and
 * the subtitle, drawn on the page the pager shows).
 */
class PageContent(
    private val pagerState: PagerState,
    private val pageCount: Int,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        B0.composeWith(composer) { ContentLambda(page, pagerState, 2)() }
    }
}
