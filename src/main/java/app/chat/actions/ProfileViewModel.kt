package app.chat.actions

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.actions.ChatController
import app.actions.SystemIntents
import app.ads.settings.AdSettingsDataSources
import app.ads.settings.AdSettingsRepository
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.filters.FilterDefaults
import app.download.ImageRepository
import app.media.MediaPicker
import app.model.ProfileId
import app.network.ConnectionMonitor
import player.PlaybackStateHolder
import app.actions3.NavigationViewModel
import app.profiles.ProfileEntries
import app.reports.ReportRequest
import app.requests.BlockRequest
import ads.AdRetryState
import app.selection.SelectionState
import app.session.SessionView
import app.session.registry.SessionRegistry
import app.settings.SettingsController
import app.tasks.BackgroundTasks
import app.textfield.TextFieldStates
import app.util.Debouncer
import app.actions.SnackbarState
import auth.contract.SessionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storage.holder.StorageHolder

/**
 * Keeps screen state in uiState, handles every ProfileAction in onEvent and sends NavigationAction
 * values out through events. Property initializers and init run in declaration order, so uiState
 * already exists when init starts the first search.
 */
class ProfileViewModel(
    val navigator: SnackbarState,
    val profileRepository: NavigationViewModel,
    imageRepository: ImageRepository,
    val settingsController: SettingsController,
    val mediaPicker: MediaPicker,
    val analytics: AnalyticsTracker,
    val userSession: AdSettingsRepository,
    val playbackStateHolder: PlaybackStateHolder,
    val adSettingsDataSources: AdSettingsDataSources,
    storageHolder: StorageHolder,
    val systemIntents: SystemIntents,
    val sessionStore: AdSettingsRepository,
    val adRetryState: AdRetryState
) : BaseViewModel(), SessionProvider {
    lateinit var viewModelJob: Job
    var pendingResult: Any? = null
    /**
     * Resolved from the session on first access, not at construction. SYNCHRONIZED makes
     * concurrent first reads get one shared instance.
     */
    val lazyFirstEntries by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<ProfileEntries>() }

    val lazyChatController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<ChatController>() }

    val filterState = MutableStateFlow(FilterDefaults.create())
    val currentFilter: StateFlow<Any> = filterState

    val selectedItem = MutableStateFlow(TextFieldValue(""))

    /**
     * All three debouncers run on Main and are tied to viewModelScope, so pending work ends when
     * the ViewModel is cleared.
     */
    val searchDebouncer = Debouncer(viewModelScope, Dispatchers.Main, 500L)

    val filterDebouncer = Debouncer(viewModelScope, Dispatchers.Main, 500L)

    val sliderDebouncer = Debouncer(viewModelScope, Dispatchers.Main, 200L)

    /**
     * Looks up SessionRegistry.current() on every call, so the lazy properties bind to whichever
     * session is current when first read.
     */
    override fun session(): SessionView = SessionRegistry.current()

    /**
     * Unset ids start at -1 and the age range at 18f..99f. resetFilters and the default searches
     * use the same values.
     */
    val uiState = MutableStateFlow(
        HomeState(
            LoadStatus.INITIAL,
            imageRepository.store.state.holder.items,
            null,
            null,
            null,
            null,
            ArrayList(),
            SelectionState(),
            0,
            true,
            mutableStateOf(false),
            false,
            false,
            18f..99f,
            -1,
            -1,
            -1,
            -1,
            -1,
            -1,
            "",
            false,
            null,
            "",
            "",
            "",
            "",
            "",
            mutableStateOf(false),
            mutableStateOf(false),
            0,
            0f,
            false,
            null,
            null,
            null,
            false,
            false,
            false,
            false,
            TextFieldStates.create(TextFieldValue("")),
            mutableStateOf(1),
            "",
            false
        )
    )
    /**
     * Always reads uiState.value. Update lambdas build on this, not on their own argument.
     */
    val state: HomeState
        get() = uiState.value

    /**
     * Rendezvous channel: send suspends until a collector receives. With receiveAsFlow, each event
     * goes to one collector only.
     */
    val eventChannel = Channel<NavigationAction>()
    val events = eventChannel.receiveAsFlow()

    fun onEvent(event: ProfileAction) {
        when (event) {
            is LoadProfile -> {
                viewModelScope.launch { }
            }

            is HideBlockDialog -> {
                uiState.update { state.withBlockDialog(false) }
            }

            is BlockUser -> {
                uiState.update { state.withProfileName("") }
                settingsController.blockApi.block(BlockRequest(event.userId))
                    .onEach { }
                    .launchIn(viewModelScope)
            }

            is HideReportDialog -> {
                uiState.update { state.withReportDialog(false) }
            }

            is ShowReportDialog -> {
                // The reported user is stored before the dialog opens, so the dialog never shows
                // without a user id.
                updateState { state.withReportedUser(event.userId) }
                uiState.update { state.withReportDialog(true) }
            }

            is SelectReportReason -> {
                updateState { state.withSelectedReason(event) }
            }

            is UserReport -> {
                // Reason and comment are read at submit time, not when the dialog opened.
                val reason = state.reportReason.value
                val comment = state.reportComment.currentText()
                val request = ReportRequest(event.userId, reason, comment)
                settingsController.reportApi.report(request)
                    .onEach { }
                    .launchIn(viewModelScope)
            }

            is SelectCountry -> {
                // Each update re-reads state, so the picker is hidden on top of the new country.
                updateState { state.withCountry(event) }
                updateState { state.withCountryPickerHidden() }
                selectedItem.value = TextFieldValue("")
            }

            is SelectOriginality -> {
                updateState { state.withOriginality(event) }
                updateState { state.withOriginalityPickerHidden() }
                selectedItem.value = TextFieldValue("")
            }

            is ClearSelection -> {
                updateState { state.clearSelection() }
            }

            is SelectOption -> {
                updateState { state.withOption(event) }
            }

            is OpenChat -> {
                lazyChatController.open(null)
            }

            is SearchTextChanged -> {
                selectedItem.value = event.text
            }

            is RefreshData -> {
                viewModelScope.launch { }
            }

            is RefreshOptions -> {
                viewModelScope.launch { }
            }

            is ContactUser -> {
                updateState { state.withContacting(event.endUser) }
                profileRepository.contacts.contact(event.endUser)
                    .onEach { }
                    .launchIn(viewModelScope)
            }

            is DismissMessage -> {
                updateState { state.dismissMessage() }
            }

            is ResetFilters -> {
                resetFilters(event.updateSearch)
            }

            is SelectLookingFor -> {
                uiState.update { state.withLookingFor(event.lookingFor) }
                updateState { state.withLookingForLabel(event.lookingFor) }
            }

            is SelectHere -> {
                uiState.update { state.withSelectHere(event.selectHere) }
                uiState.update { state.withHere(event.here) }
            }

            is SelectRelStatus -> {
                uiState.update { state.withRelStatus(event.relStatus) }
                uiState.update { state.withRelStatusString(event.relStatusString) }
            }

            is ShowFilters -> {
                uiState.update { state.withFilterVisible(true) }
            }

            is HideFilters -> {
                uiState.update { state.withFilterVisible(false) }
            }

            is ChangeAgeRange -> {
                uiState.update { state.withAgeRange(event.ageRange) }
            }

            is OpenProfile -> {
                viewModelScope.launch { }
            }

            is DismissHint -> {
                updateState { state.dismissHint() }
            }

            is LoadNextPage -> {
                viewModelScope.launch { }
            }

            is RetryAd -> {
                adRetryState.retry()
            }

            is ClearFilters -> {
                resetFilters(false)
                // Same effect as resetFilters(true): ids -1, ages 18..99, empty country and
                // originality.
                searchProfiles(-1, -1, -1, 18, 99, "", "", false)
            }

            is ApplyFilters -> {
                // toInt() truncates the float bounds. For example, 24.7f..60.9f searches ages 24
                // to 60.
                searchProfiles(
                    state.lookingForId,
                    state.hereId,
                    state.relStatusId,
                    state.ageRange.start.toInt(),
                    state.ageRange.endInclusive.toInt(),
                    state.countryId,
                    state.originalityId,
                    true
                )
            }

            is StartCooldown -> {
                uiState.update { state.withCooldown(true) }
                // The flag clears 2000 ms later on Main through filterDebouncer.
                filterDebouncer.debounce(2000L) { updateState { state.withCooldown(false) } }
            }

            is LikeProfile -> {
                val userId = event.userId
                viewModelScope.launch(navigator.io) { }
                // The shown card is the last one in the list
                state.profiles.removeAt(state.profiles.lastIndex)
                updateState { state.afterLike() }
                profileRepository.likeSource.like(ProfileId(userId))
                    .onEach { }
                    .launchIn(viewModelScope)
                // Once the last card is gone, a new page is fetched with the current filters.
                if (state.profiles.isEmpty()) {
                    searchProfiles(
                        state.lookingForId,
                        state.hereId,
                        state.relStatusId,
                        state.ageRange.start.toInt(),
                        state.ageRange.endInclusive.toInt(),
                        state.countryId,
                        state.originalityId,
                        false
                    )
                }
            }

            is DislikeProfile -> {
                val userId = event.userId
                viewModelScope.launch(navigator.io) { }
                // The shown card is the last one in the list
                state.profiles.removeAt(state.profiles.lastIndex)
                updateState { state.afterDislike() }
                profileRepository.dislikeSource.dislike(ProfileId(userId))
                    .onEach { }
                    .launchIn(viewModelScope)
                if (state.profiles.isEmpty()) {
                    searchProfiles(
                        state.lookingForId,
                        state.hereId,
                        state.relStatusId,
                        state.ageRange.start.toInt(),
                        state.ageRange.endInclusive.toInt(),
                        state.countryId,
                        state.originalityId,
                        false
                    )
                }
            }
        }
    }


    init {
        // A local delegate, resolved on first access.
        val lazyRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<ConnectionMonitor>() }
        viewModelScope.launch { }
        selectedItem.onEach { }.launchIn(viewModelScope)
        // This first access resolves ConnectionMonitor during init.
        lazyRepository.status.onEach { }.launchIn(viewModelScope)
        settingsController.settings.observe().onEach { }.launchIn(viewModelScope)
        // The first search uses default filters, so results arrive without any user input.
        searchProfiles(-1, -1, -1, 18, 99, "", "", false)
        // imageRepository is a constructor parameter, not a property, so it is only usable during
        // construction.
        imageRepository.preloader.start()
        if (userSession.auth.isLoggedIn()) {
            BackgroundTasks.run { }
            viewModelScope.launch { }
        }
        userSession.source.prefs.changes().onEach { }.launchIn(viewModelScope)
        viewModelScope.launch { }
    }


    // --- Helper for state updates ---
    fun updateState(transform: () -> HomeState) {
        uiState.update { transform() }
    }

    /**
     * Resets all filters and, if asked, searches again with the default filters.
     */
    fun resetFilters(updateSearch: Boolean) {
        // Each field is reset in its own update, and every update reads the result of the one
        // before.
        uiState.update { state.withLookingFor(-1) }
        updateState { state.clearLookingForLabel() }
        uiState.update { state.withSelectHere(-1) }
        uiState.update { state.withHere(-1) }
        uiState.update { state.withRelStatus(-1) }
        uiState.update { state.withRelStatusString(-1) }
        uiState.update { state.withAgeRange(18f..99f) }
        updateState { state.clearCountrySelection() }
        updateState { state.clearOriginalitySelection() }
        updateState { state.clearOptionSelection() }
        updateState { state.clearSearchSelection() }

        if (updateSearch) {
            searchProfiles(-1, -1, -1, 18, 99, "", "", false)
        }
    }

    fun searchProfiles(
        lookingFor: Int,
        here: Int,
        relStatus: Int,
        ageFrom: Int,
        ageTo: Int,
        countryId: String,
        originalityId: String,
        updateSearch: Boolean
    ) {
        // The profile name is cleared before a new search starts.
        uiState.update { state.withProfileName("") }

        profileRepository.searchSource.search(lookingFor, here, relStatus, ageFrom, ageTo, countryId, originalityId)
            .onEach { }
            .launchIn(viewModelScope)
    }

    fun loadRecommendations() {
        profileRepository.lookups.api.recommendations()
            .onEach { }
            .launchIn(viewModelScope)
    }
}
