package app.paging

/** A chat list's pages as the chats' view model publishes them (ChatViewModel.scrollFlow). */
typealias ChatListData = LazyPagingItems<Any?>
