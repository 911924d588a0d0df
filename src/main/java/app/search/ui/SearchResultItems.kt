package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.searchLabel
import app.job.JobModel
import app.paging.LazyPagingItems
import org.jetbrains.compose.resources.stringResource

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
 * One row per job found, the [selected] one in the primary colour; picking a row puts its name in
 * the search field.
 */
fun LazyListScope.searchResultItems(
    results: LazyPagingItems<Any?>,
    selected: State<Any?>,
    onQueryChange: (TextFieldValue) -> Unit,
) {
    items(results.items.size) { index ->
        val job = results.getItem(index) as? JobModel ?: return@items
        val isSelected = (selected.value as? JobModel)?.id == job.id
        Text(
            text = job.name,
            modifier = Modifier.fillMaxWidth()
                .clickable { onQueryChange(TextFieldValue(job.name, TextRange(job.name.length))) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
        )
    }
}
