package app.purchase

import androidx.compose.foundation.pager.PagerState
import app.tips.TipsItem

// The tips page's (ContentLambda's) reads of the pager and of a tip, under the names it uses.

/** The page the pager shows. */
fun PagerState.count(): Int = currentPage

/** The right photo. */
val TipsItem.doImage get() = currentPhoto

/** The wrong photo. */
val TipsItem.dontImage get() = wrongPhoto

val TipsItem.description get() = subtitle
