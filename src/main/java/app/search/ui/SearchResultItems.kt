package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.generated.resources.Res
import app.generated.resources.searchLabel
import app.job.JobModel
import app.paging.LazyPagingItems
import org.jetbrains.compose.resources.stringResource
import search.ui.LazyListBuilder
import search.ui.SearchEvent
import search.ui.SetValueEvent

/** The search field's label. */
@Composable
fun SearchFieldLabel() {
    Text(stringResource(Res.string.searchLabel))
}

/** The icon of an empty result list. */
@Composable
fun EmptyResultsIcon() {
    Icon(Icons.Filled.Search, contentDescription = null)
}

/**
 * The job list (search.ui.LazyListBuilder's result layout): one row per job found, the [selected]
 * one in the primary colour; a tapped row is picked (SetValueEvent), as the car list's is.
 */
fun LazyListScope.searchResultItems(
    results: LazyPagingItems<Any?>,
    selected: State<Any?>,
    onEvent: (SearchEvent) -> Unit,
) = LazyListBuilder(results, selected, { job -> onEvent(SetValueEvent(job as JobModel)) }, 0).invoke(this)
