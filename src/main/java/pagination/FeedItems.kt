package pagination

/** The feed's paged posts, read by index. */
typealias FeedItems = androidx.paging.compose.LazyPagingItems<Any>
