package results

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.search.SetValue
import app.serial2.CarModel
import search.SearchEvent
import search.ui.LazyListBuilder

/** The car picker's paged results. */
typealias SearchResults = app.paging.LazyPagingItems<Any?>

/** Loads the failed page again. */
fun SearchResults.onRetry() = refresh()

/** The car list (LazyListBuilder's suggestion layout): a tapped car is picked (SetValue). */
fun LazyListScope.searchResults(results: SearchResults, selection: State<Set<String>>, onEvent: (SearchEvent) -> Unit) =
    LazyListBuilder(results, selection, { onEvent(SetValue(it as CarModel)) }, 1).invoke(this)
