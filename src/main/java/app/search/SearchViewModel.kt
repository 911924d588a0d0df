/*
 * Backs a car search screen. Typed text is held in pendingQuery and, after a debounce, restarts a
 * paging collection whose pages land in downloadQueue and surface as results. A picked config
 * lives in resultsFlow and is exposed through selection as a set of at most one id. Submit sends
 * that id as a profile update, mirrors each update state in submitState and, for a RequestHolder
 * result, emits RefreshEvent on effects. All events enter through onEvent.
 */
package app.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.n_2
import app.serial2.QueryConfig
import config.SettingsController
import core.ApiService
import core.DelayedRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile.Profile
import app.result.RequestHolder
import query.searchQuery
import request.ProfileUpdate
import app.download.SessionDataSource

class SearchViewModel(
    apiService: ApiService,
    private val appState: SessionDataSource,
    private val settingsStore: SettingsController
) : ViewModel() {

    private val currentQuery = MutableStateFlow(searchQuery())
    val queryState = currentQuery
    val searchQuery: MutableStateFlow<app.paging.PageState> get() = currentQuery
    /**
     * Starts from the car stored in the current session's public profile, so a saved choice shows
     * as selected.
     */
    private val resultsFlow = MutableStateFlow<QueryConfig?>(appState.session.snapshot().publicProfile.car)
    private val pendingQuery = MutableStateFlow(TextFieldValue(""))
    private val downloadQueue = MutableStateFlow<Any?>(null)
    private val uiStateFlow = MutableStateFlow(DeviceDataSource.initialState)
    private val debouncer = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
    val eventChannel = Channel<RefreshEvent>()
    val eventFlow = eventChannel.receiveAsFlow()
    private var searchJob: Job? = null

    // The car picker screen's reads (DialogContent.showSettingsScreen).
    val effects get() = eventFlow
    val queryText: StateFlow<TextFieldValue> get() = pendingQuery
    /**
     * Values in downloadQueue that are not PageState are dropped, and until the first page arrives
     * the value is a fresh searchQuery().
     */
    val results: StateFlow<app.paging.PageState> =
        downloadQueue.filterIsInstance<app.paging.PageState>().stateIn(viewModelScope, SharingStarted.Eagerly, searchQuery())
    /**
     * Empty when no config is picked or its id is null, otherwise a set with one element.
     */
    val selection: StateFlow<Set<String>> =
        resultsFlow.map { setOfNotNull(it?.id) }.stateIn(viewModelScope, SharingStarted.Eagerly, setOfNotNull(resultsFlow.value?.id))
    val submitState: StateFlow<app.result.Result?> get() = uiStateFlow

    fun submit() = onEvent(Submit)

    init {
        startCollectors()
    }

    private fun startCollectors() {
        // Cancelling the previous job first keeps only one paging collection writing to
        // downloadQueue.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val deps = settingsStore.searchDeps
            // Empty text is passed to Profile as null.
            val queryText = pendingQuery.value.text.takeIf { it.isNotEmpty() }
            Profile(
                queryText,
                viewModelScope,
                n_2(20, 2),
                deps.first,
                deps.second,
                deps.third
            ).pagingFlow().collect { result ->
                downloadQueue.value = result
            }
        }
    }

    fun onEvent(event: ModuleLambda) {
        when (event) {
            is SetValue -> resultsFlow.value = event.value
            is Submit -> {
                // With no config picked, the request carries a null searchFilter.
                val request = ProfileUpdate(searchFilter = resultsFlow.value?.id)
                appState.profileRepository.update(request)
                    .onEach { uiStateFlow.value = it }
                    // A saved car tells the screen (RefreshEvent), from its own coroutine because send
                    // on this channel suspends until a collector of eventFlow takes it.
                    .onEach { if (it is RequestHolder) viewModelScope.launch { eventChannel.send(RefreshEvent) } }
                    .launchIn(viewModelScope)
            }
            is SearchTextChange -> {
                // Stored right away so queryText follows typing even while the search restart
                // waits in the debouncer.
                pendingQuery.value = event.query
                debouncer.schedule(300L) { startCollectors() }
            }
        }
    }
}
