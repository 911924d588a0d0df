package paging

typealias LoadKind = androidx.paging.LoadType
typealias PagedItems<T> = androidx.paging.compose.LazyPagingItems<T>
