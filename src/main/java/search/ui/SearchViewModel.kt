package search.ui

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.QueryConfig
import app.download.SessionDataSource
import app.result.RequestHolder
import app.result.Result
import app.requests.CatalogRequest
import app.settings.SettingsController
import app.state.SearchUiState
import app.util.ApiService
import app.util.DelayedRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    api: ApiService,
    val context: SessionDataSource,
    val analyticsSettings: SettingsController
) : ViewModel() {
    val mutableUiState = MutableStateFlow(SearchUiState())
    val uiState: MutableStateFlow<SearchUiState> = mutableUiState
    /**
     * The initial selection comes from stored preferences when the view model is created.
     */
    val selectedItem = MutableStateFlow<QueryConfig?>(context.preferences.current().publicProfile.job)
    val queryState = MutableStateFlow(TextFieldValue(""))
    val pendingError = MutableStateFlow<Any?>(null)
    val filterState = MutableStateFlow(FilterState.Initial)
    val debouncer = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
    /**
     * receiveAsFlow hands each signal to just one collector; it is not broadcast.
     */
    val eventChannel = Channel<SearchSignal>()
    val eventFlow = eventChannel.receiveAsFlow()
    var job: Job? = null

    init {
        job?.cancel(null)
        // Suggestion collection lives in viewModelScope and is cancelled when the view model is
        // cleared.
        job = viewModelScope.launch(block = SuggestionsCollector(this)::invoke)
        // The first search is scheduled with a 100 ms delay.
        debouncer.schedule(100L, DebouncedSearch(this, 1))
    }

    fun handleEvent(event: SearchEvent) {
        if (event is SetValueEvent) {
            selectedItem.value = event.value
        } else if (event is SearchEvent.Refresh) {
            // A null id is sent when nothing is selected. Each refresh launches its own
            // collection, and later refreshes do not cancel earlier ones.
            context.profileRepository.update(CatalogRequest(configId = selectedItem.value?.id))
                .onEach(RefreshResultAction(this))
                .launchIn(viewModelScope)
        } else if (event is SearchTextChangeEvent) {
            // The text field updates at once, while the search itself is scheduled with a 300 ms
            // delay.
            queryState.value = event.query
            debouncer.schedule(300L, DebouncedSearch(this, 2))
        } else {
            // Any other SearchEvent type throws.
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * The job picker's delayed searches, run by its debouncer: kind 1 is the one 100 ms after the
 * screen opens, kind 2 the one 300 ms after the text changes. Each drops the running catalogue
 * collection and starts a new one with the text as it is then.
 */
internal class DebouncedSearch(private val viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.job?.cancel(null)
        viewModel.job = viewModel.viewModelScope.launch(block = SuggestionsCollector(viewModel)::invoke)
    }
}

/**
 * Takes each outcome of the job picker's save: the latest one is kept for the screen, and a saved
 * choice tells the screen (SearchSignal, from its own coroutine since the send waits for a
 * collector) so that it closes.
 */
internal class RefreshResultAction(private val viewModel: SearchViewModel) : suspend (Result) -> Unit {
    override suspend fun invoke(result: Result) {
        viewModel.pendingError.value = result
        if (result is RequestHolder) {
            viewModel.viewModelScope.launch(block = EventCollector(viewModel)::invoke)
        }
    }
}
