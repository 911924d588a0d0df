package app.paging

/** The paged list state that screens receive: the pager's [LazyPagingItems]. */
typealias PagedItems<T> = LazyPagingItems<T>
