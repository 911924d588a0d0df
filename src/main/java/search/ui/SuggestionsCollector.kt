package search.ui

import androidx.lifecycle.viewModelScope
import app.collectors.SuggestionsEmitter
import app.repository.SearchRepository
import kotlinx.coroutines.CoroutineScope

internal class SuggestionsCollector(private val viewModel: SearchViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val sources = viewModel.analyticsSettings.sources
        // The text is read once per call, so later edits never reach this repository.
        val text = viewModel.queryState.value.text
        // An empty query is passed on as no query at all
        val search = if (text.length <= 0) null else text
        // Collecting the state flow never completes
        SearchRepository(
            search,
            viewModel.viewModelScope,
            androidx.work.n_2(20, 2),
            sources.store,
            sources.cache,
            sources.api
        ).flow().collect(SuggestionsEmitter(5, scope, viewModel))
    }
}
