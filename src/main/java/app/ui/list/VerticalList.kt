package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.noResultsLabel
import app.generated.resources.retry
import app.paging.LazyPagingItems
import app.paging.LoadStateError
import org.jetbrains.compose.resources.stringResource

/** A vertical lazy list of [content]. */
@Composable
fun VerticalList(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, content = content)
}

/**
 * What an empty paged list shows: a progress indicator while a page loads, else the [icon] (its top
 * [topPadding] dp down) with [message] (or the no-results text) and, after a failed load, a retry
 * button running [onRetry].
 */
@Composable
fun EmptyListPlaceholder(
    items: LazyPagingItems<*>,
    message: String?,
    icon: @Composable () -> Unit,
    topPadding: Int,
    onRetry: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Spacer(Modifier.height(topPadding.dp))
        if (items.hasLoadingState()) {
            CircularProgressIndicator()
            return@Column
        }
        icon()
        Text(message ?: stringResource(Res.string.noResultsLabel))
        if (items.appendLoadState is LoadStateError || items.prependLoadState is LoadStateError) {
            TextButton(onClick = onRetry) { Text(stringResource(Res.string.retry)) }
        }
    }
}
