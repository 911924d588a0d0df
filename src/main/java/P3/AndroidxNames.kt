package P3

typealias c_2<T1> = androidx.paging.compose.LazyPagingItems<T1>
