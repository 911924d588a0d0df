package app.ui.screen

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

/** paging-compose's LazyPagingItems.itemKey. */
fun <T : Any> pagedItemKey(items: LazyPagingItems<T>, key: ((item: T) -> Any)?): (index: Int) -> Any = items.itemKey(key)
