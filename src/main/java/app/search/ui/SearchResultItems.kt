package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import app.generated.resources.Res
import app.generated.resources.searchLabel
import app.job.JobModel
import app.paging.LazyPagingItems
import org.jetbrains.compose.resources.stringResource
import search.ui.LazyListBuilder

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
 * one in the primary colour; picking a row puts its name in the search field.
 */
fun LazyListScope.searchResultItems(
    results: LazyPagingItems<Any?>,
    selected: State<Any?>,
    onQueryChange: (TextFieldValue) -> Unit,
) = LazyListBuilder(results, selected, { job -> (job as JobModel).name.let { onQueryChange(TextFieldValue(it, TextRange(it.length))) } }, 0).invoke(this)
