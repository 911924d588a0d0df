package P3

typealias c_2 = androidx.paging.compose.LazyPagingItems<*>
