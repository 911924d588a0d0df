package lists

import androidx.compose.runtime.Composable
import app.paging.LazyPagingItems

/** An empty paged list's content (app.ui.components.EmptyState). */
@Composable
fun EmptyState(items: LazyPagingItems<*>, message: String?, icon: @Composable () -> Unit, spacing: Int, onRetry: () -> Unit) =
    app.ui.components.EmptyState(items, message, icon, spacing, onRetry)
