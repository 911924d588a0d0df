package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.paging.LazyPagingItems
import app.paging.LoadStateError
import app.paging.addPagedItems
import app.paging.itemKey

/** The lazy list key of each row of the app's paged [items]: [key] of the item there. */
fun <T> pagedItemKey(items: LazyPagingItems<T>, key: (T) -> Any): (Int) -> Any = items.itemKey(key)

/** [content] as a row after the paged rows while a page loads. */
fun LazyListScope.loadingFooter(items: LazyPagingItems<*>, content: @Composable () -> Unit) =
    addPagedItems(this, items) { content() }

/** While the last page failed to load, a row with its error's text as a button running [onRetry]. */
fun LazyListScope.errorFooter(items: LazyPagingItems<*>, onRetry: () -> Unit) {
    val failed = items.appendLoadState as? LoadStateError ?: return
    item { TextButton(onClick = onRetry) { Text(failed.error.message ?: "") } }
}
