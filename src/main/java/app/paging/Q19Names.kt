package app.paging

/** The paged list state that screens receive: the pager's [LazyPagingItems]. */
typealias PagedItems<T> = LazyPagingItems<T>

/** The state a [SyncController] publishes: its paged items and their load states. */
typealias ButtonContent = LazyPagingItems<Any?>

/** A side that is not loading; `LoadStatesUpdate(true)` marks its end as reached. */
typealias LoadStatesUpdate = LoadStateNotLoading

/** A pager's published state as the view models' collectors take it. */
typealias PageState = LazyPagingItems<Any?>
