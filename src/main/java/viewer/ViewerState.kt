package viewer

/** The gallery viewer's pager: which page shows, out of how many. */
typealias ViewerState = androidx.compose.foundation.pager.PagerState
