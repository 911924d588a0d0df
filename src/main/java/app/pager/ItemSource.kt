package app.pager

/** The tips pager's state. */
typealias ItemSource = androidx.compose.foundation.pager.PagerState

/** The same pager state, as app.compose.ComposeContentLambda reads it. */
typealias PageIndexState = androidx.compose.foundation.pager.PagerState
