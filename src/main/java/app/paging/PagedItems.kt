package app.paging

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A lazy list key for each index, taken from the item there. */
fun <T> LazyPagingItems<T>.itemKey(key: (T) -> Any): (Int) -> Any = { index -> key(items[index]) }

/** Adds content as a row after the paged rows while a page of items is loading. */
fun <T> addPagedItems(scope: LazyListScope, items: LazyPagingItems<T>, content: @Composable LazyItemScope.() -> Unit) {
    if (items.hasLoadingState()) scope.item(content = content)
}
