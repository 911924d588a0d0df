/*
 * Keeps the coin history screen state and starts loading pages as soon as it is built. The Hejri
 * flag in that state is also kept in step with the app language. A refresh sets isRefreshing and
 * then hands the work to LoadCoinsCoroutine, which receives this view model.
 */
package app.calendar.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.ads.settings.LanguageManager
import app.api.ApiService
import app.pagination.PageState
import app.paging.AppGraph
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.BaseViewModel

class CoinsViewModel(
    apiService: ApiService,
    val repository: AppGraph,
    languageManager: LanguageManager
): BaseViewModel() {

    /**
     * Declared before init because init updates it at once; Kotlin runs property initializers and
     * init blocks in source order.
     */
    val state = MutableStateFlow(
        HistoryCoinsState(
            activePage = ActivePage.Default,
            isHejri = mutableStateOf(false),
            isRefreshing = false
        )
    )
    val refreshEvents = MutableSharedFlow<Unit>().asSharedFlow()
    val pages = MutableStateFlow(
        PageState()
    )
    /**
     * Same object as pages, not a read-only view.
     */
    val pagesFlow = pages

    init {
        // The first load starts before any language value arrives.
        startRefresh()
        languageManager.language
            .onEach { HejriUpdater(viewModel = this@CoinsViewModel)(it) }
            .launchIn(viewModelScope)
    }

    fun startRefresh() {
        state.update { it.copy(isRefreshing = true) }
        // The scope of the launched coroutine is passed on as the parent scope.
        viewModelScope.launch { LoadCoinsCoroutine(viewModel = this@CoinsViewModel).invoke(this) }
    }
}
