package l0

typealias d_2 = androidx.compose.foundation.pager.PagerState
