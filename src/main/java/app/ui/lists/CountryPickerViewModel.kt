/*
 * Backs a country-picking screen: it searches countries by the typed query, tracks the chosen
 * country and submits it as a profile update. restartCountrySearch collects search results into
 * countryFlow, and it cancels the previous search job before starting a new one. onEvent sends
 * query edits through debouncer to that restart, stores selections in selectedCountry, and on
 * submit collects the update flow into queryResult. A successful update navigates by profile when
 * the user had no country at construction; otherwise it sends AdLoader on eventFlow, which callers
 * read as stateFlow.
 */
package app.ui.lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.LogLevel
import app.actions.SnackbarState
import app.actions3.NavigationViewModel
import app.download.SessionDataSource
import app.ui.screen.KoinHolder
import auth.contract.SessionProvider
import core.ComposableSpec
import input.MessageUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.profile3.ProfileModel
import profile.PublicProfileBody
import requests.ErrorEvent
import requests.Errors
import requests.RequestHolder
import requests.Result
import requests.ValidationFailure
import scheduling.ApiService
import scheduling.DelayedRunner
import search.countrySearchResponse
import settings.SettingsController

class CountryPickerViewModel(
    apiService: ApiService,
    val component: SessionDataSource,
    val repository: SettingsController,
) : ViewModel(),
    SessionProvider {

    override fun session(): ComposableSpec {
        return KoinHolder.getKoin()
    }

    /**
     * Only one search collection runs at a time, because restartCountrySearch cancels this job
     * before replacing it.
     */
    var searchJob: Job? = null
    val countryFlow = MutableStateFlow(countrySearchResponse())
    val currentState: StateFlow<CountrySearchResponse> = countryFlow
    val snackbarLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinHolder.getKoin().get<SnackbarState>() }
    private val holder = component.session
    /**
     * Starts from the user's stored countryId; it stays null when none is stored, and submit then
     * fails validation.
     */
    val selectedCountry = MutableStateFlow(holder.getScope().user.countryId)
    val queryResult = MutableStateFlow<Result<ProfileModel>?>(null)
    val queryText = MutableStateFlow(MessageUpdate(""))
    val selectionEvent = MutableStateFlow<CountrySelectionState>(CountrySelectionPending)
    val debouncer = DelayedRunner(viewModelScope, Dispatchers.Main, 500L)
    /**
     * A default Channel has no buffer, so send suspends until a collector of stateFlow receives,
     * and each event reaches one collector.
     */
    val eventFlow = Channel<Any>()
    val stateFlow = eventFlow.receiveAsFlow()
    /**
     * Read once at construction, so it still reflects the stored country after a later successful
     * submit.
     */
    val initiallyLoaded = holder.getScope().user.countryId == null

    fun restartCountrySearch() {
        searchJob?.cancel()
        // An empty query is passed as null instead of an empty string.
        searchJob = repository.repositoryResult
            .search(queryText.value.query.ifEmpty { null }, viewModelScope)
            .onEach { countryFlow.value = it }
            .launchIn(viewModelScope)
    }

    init {
        restartCountrySearch()
        // A second runner, apart from debouncer, restarts the search once more, triggered with
        // 100L.
        DelayedRunner(viewModelScope, Dispatchers.Main, 500L).trigger(100L) {
            restartCountrySearch()
        }
    }

    fun onEvent(event: CountryEvent) {
        val state = selectedCountry
        when (event) {
            is SubmitProfile -> {
                // With no selection, no request is made; queryResult carries a ValidationFailure
                // with Errors.r2 instead.
                if (state.value == null) {
                    val validationFailure = ValidationFailure(
                        error = Errors.r2,
                    )
                    queryResult.value = validationFailure
                    return
                }
                component.profileRepository.updateProfile(
                    body = PublicProfileBody(
                        country = state.value?.id,
                    ),
                ).onEach { result ->
                    queryResult.value = result
                    if (result is RequestHolder) {
                        if (initiallyLoaded) {
                            KoinHolder.getKoin()
                                .get<NavigationViewModel>()
                                .navigateByProfile(result.value as ProfileModel)
                        } else {
                            // Sent in its own coroutine so the update flow's collection does not
                            // wait for a stateFlow collector.
                            viewModelScope.launch {
                                eventFlow.send(AdLoader)
                            }
                        }
                    }
                    if (result is ErrorEvent) {
                        // A snackbar appears only when both the error and its message are
                        // non-null, shown with 5000L.
                        result.error?.let { error ->
                            error.message?.let {
                                snackbarLazy.value.showMessage(
                                    kind = LogLevel.Error,
                                    message = it,
                                    5000L,
                                )
                            }
                        }
                    }
                }.launchIn(viewModelScope)
            }

            is CountryQueryChange -> {
                queryText.value = event.value
                // The search reads queryText.value when it runs, so it picks up the latest stored
                // text.
                debouncer.trigger {
                    restartCountrySearch()
                }
            }

            is SelectCountry -> {
                // Selecting does not submit; it only records the country and sets selectionEvent.
                state.value = event.value
                selectionEvent.value = CountrySelected
            }
        }
    }
}
