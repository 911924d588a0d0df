/*
 * Holds the state of a screen where the user picks items from paged search results and saves them
 * as the profile's interests. Results flow from SearchPager into SearchResultCollector inside a
 * job kept in loadJob, and every reload cancels that job before launching the next. Query edits
 * schedule a rerun through the debouncer, and one extra run is scheduled 100 ms after creation.
 * Saving sends the selected codes to the profile service, and DisplayMeasurement handles each
 * outcome by recording its error text and, on a RequestHolder result, emitting a ReloadRequest
 * through events.
 */
package app.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.SearchResultCollector
import app.model.SelectedItem
import profile.PublicProfileBody
import app.search.SearchPager
import app.download.SessionDataSource
import app.settings.SettingsController
import app.text.MessageUpdate
import app.ui.VerticalDivider
import app.ui.create
import app.util.DelayedRunner
import app.util.DispatcherProvider
import app.result.RequestHolder
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SelectionViewModel(
    dispatcherProvider: DispatcherProvider,
    private val repository: SessionDataSource,
    private val container: SettingsController
) : ViewModel() {
    val stateFlow =
        MutableStateFlow(VerticalDivider.create(null, 0, 0, 31))
    /**
     * Read-only view of stateFlow for the screen; writes go through stateFlow itself.
     */
    val progress: StateFlow<VerticalDivider> = stateFlow

    /**
     * Starts from the interests already stored in the current profile, each turned by toInt() into
     * a SelectedItem code with an empty second field.
     */
    val selectedItems =
        MutableStateFlow<List<SelectedItem>>(repository.store.current().publicProfile.interests.map { SelectedItem(it.toInt(), "") })

    /**
     * Starts with empty text, which the search treats as no query (null).
     */
    val query = MutableStateFlow(MessageUpdate(""))

    val errorMessage = MutableStateFlow<String?>(null)

    val uiState = MutableStateFlow(EmptyUiState)

    /**
     * Runs its delayed actions on the main dispatcher inside viewModelScope, so pending actions
     * stop when the view model is cleared.
     */
    private val debouncer = DelayedRunner(
        viewModelScope,
        Dispatchers.Main,
        500
    )

    /**
     * A rendezvous channel: a send suspends until the screen collects events, and receiveAsFlow
     * hands each request to only one collector.
     */
    internal val eventChannel = Channel<ReloadRequest>()
    val events = eventChannel.receiveAsFlow()

    /**
     * The running search collection; each new search cancels it first, so results from an older
     * query are no longer collected.
     */
    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        // Collects the paged results for the current query for the lifetime of the view model.
        loadJob = viewModelScope.launch {
            val syncer = container.syncer
            val text = query.value.text
            // An empty query is passed as null rather than as an empty string.
            val search = if (text.length <= 0) null else text
            val pagedFlow = SearchPager(
                search,
                viewModelScope,
                androidx.work.n_2(20, 2),
                syncer.service,
                syncer.cache,
                syncer.dispatchers
            ).flow()
            // Suspends while the pager emits, so the job stays active until the flow ends or the
            // job is cancelled by a later reload or by viewModelScope.
            pagedFlow.collect(SearchResultCollector(3, this, this@SelectionViewModel))
        }
        // Schedules a second search 100 ms after creation with the query as it is by then; that
        // run cancels and replaces the collection launched above.
        debouncer.schedule(100, DelayedAction(this, 1))
    }

    fun onEvent(event: SelectionEvent) {
        when (event) {
            is ToggleItem -> {
                // Toggling removes an item already in the list (compared with equals) and
                // otherwise appends it; a new list is assigned instead of mutating the old one, so
                // the StateFlow sees a changed value and emits.
                val v = selectedItems.value
                val item = event.value
                if (v.contains(item)) {
                    itemduplicate(item)
                } else {
                    val list = ArrayList<SelectedItem>().apply {
                        addAll(selectedItems.value)
                        add(item)
                    }
                    selectedItems.value = list
                }
            }

            is SaveSelection -> {
                // Only the codes are saved, in selection order.
                val subItem = selectedItems.value.map { it.code }
                // The update flow is collected in viewModelScope and each emitted Result goes to
                // DisplayMeasurement, so collection ends when the view model is cleared.
                repository.profileService.update(
                    PublicProfileBody(
                        interests = subItem
                    )
                ).onEach(DisplayMeasurement(this)).launchIn(viewModelScope)
            }

            is RemoveItem -> {
                // Removing an item that is not selected leaves an equal list, so the StateFlow
                // does not emit.
                itemduplicate(event.value)
            }

            is UpdateQuery -> {
                query.value = event.query
                // Reruns the search 300 ms after the edit, using the query stored at that moment.
                debouncer.schedule(300, DelayedAction(this, 2))
            }
        }
    }

    /**
     * Copies the list and removes only the first element equal to item, so an equal duplicate
     * further along remains.
     */
    fun itemduplicate(item: SelectedItem) {
        val list = ArrayList<SelectedItem>().apply {
            addAll(selectedItems.value)
            remove(item)
        }
        selectedItems.value = list
    }

    /**
     * The debouncer's delayed runs: kind 1 the one 100 ms after the screen opens, kind 2 the one
     * 300 ms after the query changes. Each drops the running results collection and starts a new
     * one with the query as it is then (an empty text searches with null).
     */
    private class DelayedAction(
        private val viewModel: SelectionViewModel,
        @Suppress("UNUSED_PARAMETER") kind: Int
    ) : () -> Unit {
        override fun invoke() {
            // Cancelling before launching means at most one search collection runs after this
            // point.
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch {
                val syncer = viewModel.container.syncer
                val text = viewModel.query.value.text
                val search = if (text.length <= 0) null else text
                SearchPager(
                    search,
                    viewModel.viewModelScope,
                    androidx.work.n_2(20, 2),
                    syncer.service,
                    syncer.cache,
                    syncer.dispatchers
                ).flow().collect(SearchResultCollector(3, this, viewModel))
            }
        }
    }

    /**
     * Takes each outcome of the save (DismissEvent first, then the result): its error message is
     * kept for the screen, and a saved selection sends the screen its event (from its own
     * coroutine, since the send waits for a collector).
     */
    private class DisplayMeasurement(private val viewModel: SelectionViewModel) : suspend (Result) -> Unit {
        override suspend fun invoke(result: Result) {
            // Assigned on every outcome, so an outcome without an error clears any earlier
            // message.
            viewModel.errorMessage.value = result.error?.message
            if (result is RequestHolder) {
                viewModel.viewModelScope.launch(block = EventCollector(viewModel)::invoke)
            }
        }
    }
}
