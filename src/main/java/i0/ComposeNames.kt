package i0

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias z_2 = androidx.compose.foundation.lazy.LazyListState
