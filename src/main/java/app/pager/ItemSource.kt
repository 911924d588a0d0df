package app.pager

/** The tips pager's state. */
typealias ItemSource = androidx.compose.foundation.pager.PagerState
