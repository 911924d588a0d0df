/*
 * Holds the selected Gender for a page, seeded from the current profile snapshot. SetValueEvent
 * replaces that selection, and RefreshEvent fetches from the image repository for it. Values sent
 * into pager reach observers through pageStateFlow, and one delayed task is scheduled at
 * construction.
 */
package app.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ServiceHolder
import app.browse.DispatchingLambda
import app.download.SessionDataSource
import app.profile3.Gender
import app.runner.ApiService
import app.runner.DelayedRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class PageViewModel(
    apiService: ApiService,
    val source: SessionDataSource,
    serviceHolder: ServiceHolder
) : ViewModel() {
    val currentPage: MutableStateFlow<Gender?>
    val previousPage: MutableStateFlow<Int?>
    val loading: MutableStateFlow<Any?>
    val error: MutableStateFlow<PageState>
    val pager: Channel<Any>
    val pageStateFlow: Flow<Any>

    init {
        val holder = source.holder
        // Both flows start from the snapshot's genderType; previousPage keeps only its value, or
        // null when no gender is set.
        currentPage = MutableStateFlow(holder.snapshot().publicProfile.genderType)
        val gender = holder.snapshot().publicProfile.genderType
        previousPage = MutableStateFlow(gender?.value)
        loading = MutableStateFlow(null)
        error = MutableStateFlow(PageState.Initial)
        val runner = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
        // Channel() with no capacity is a rendezvous channel, so each send suspends until a
        // collector of pageStateFlow takes the element, and each element reaches only one
        // collector.
        pager = Channel()
        pageStateFlow = pager.receiveAsFlow()
        runner.schedule(100L, DispatchingLambda(this, 6))
    }

    fun onEvent(event: PageEvent) {
        when (event) {
            is SetValueEvent -> {
                currentPage.value = event.value
            }
            RefreshEvent -> {
                val repository = source.imageRepository
                val value = currentPage.value
                // The fetch key is the current Gender's value, or null when nothing is selected.
                // Each emission is handed to PageCollector until viewModelScope is cancelled.
                val flow = repository.fetch(value?.value)
                val collector = PageCollector(this, null)
                flow.onEach(collector).launchIn(viewModelScope)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
