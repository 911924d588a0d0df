/*
 * Turns profile-screen events into changes of one HomeState held in uiState and into server
 * requests, whose outcomes go to separate handler objects. Every request is wrapped by request(),
 * which emits a DismissEvent before the call's result. Each resulting flow is collected in
 * viewModelScope, so it stops when the view model is cleared. Navigation actions leave through
 * eventChannel, read as events. Construction starts observers of the stored profile, the search
 * text and the profile fetch, runs a first search with default filters and connects the socket.
 * Liking or disliking removes the shown card and searches again once none are left.
 */
package app.chat.actions

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.realtime.SocketClient as ChatController
import app.actions.SystemIntents
import app.ads.settings.AdSettingsDataSources
import app.ads.settings.AdSettingsRepository
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import search.ui.FilterState
import app.download.ImageRepository
import app.download.ProfileStateSource
import app.realtime.SocketClient
import app.chat.Repository
import app.profile5.ActivePage
import app.result.DismissEvent
import app.result.ErrorEvent
import app.result.RequestHolder
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import app.chat.dto.Errors
import app.model2.ProfileList
import notification.NotificationCountModel
import app.serialization.ChatErrorResponseModel
import app.proxy.fetchResult
import app.json.element.JsonCodec
import app.realtime.PingEvent
import chat.instantmessage.dto.InstantMessageBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.media.MediaPicker
import app.calbetia.LikeAndDisLikeBody as ProfileId
import app.realtime.SocketClient as ConnectionMonitor
import player.PlaybackStateHolder
import app.actions3.NavigationViewModel
import ads.AdBannerView as ProfileEntries
import app.report.UserReportBody as ReportRequest
import app.data.remote.BlockUserBody as BlockRequest
import ads.AdRetryState
import app.profile3.ProfileModel as SelectionState
import app.session.SessionView
import app.session.registry.SessionRegistry
import app.settings.SettingsController
import kotlinx.coroutines.Dispatchers.IO as BackgroundTasks
import text.validation.Description
import app.util.Debouncer
import app.account.DeviceInfoUpdater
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
import usecase.AppContainer
import app.json.JsonHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.chat.ChatRepository
import model.data.ModelConstants
import serialization.registry.ShowcaseSettingsModel

/**
 * settingsController is the source for the block, report and profile requests and is also
 * published as the imageRepository field. userSession supplies the show_case preference read in
 * init.
 */
class ProfileViewModel(
    val navigator: SnackbarState,
    val profileRepository: Repository,
    imageRepository: SocketClient,
    val settingsController: ImageRepository,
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
     * Resolved from the current session on first read only; the synchronized lazy lets concurrent
     * first reads share a single lookup.
     */
    val lazyFirstEntries by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<ProfileEntries>() }

    /**
     * Chat socket controller, resolved on first use: OpenChat connects it and ContactUser sends
     * the instant-message request through it.
     */
    val lazyChatController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<ChatController>() }

    @JvmField
    val filterState = MutableStateFlow<Any>(FilterState.Initial)
    /**
     * Read-only view of filterState, so observers cannot replace its value.
     */
    val currentFilter: StateFlow<Any> = filterState

    /**
     * Search text: set by SearchTextChanged, emptied after a country or originality is picked, and
     * watched in init by DelayedClearEffect.
     */
    val selectedItem = MutableStateFlow(TextFieldValue(""))

    /**
     * The profile request the Java handlers reload the profile through (imageRepository.dataSource);
     * the constructor's imageRepository, the socket, is only used while constructing.
     */
    @JvmField
    val imageRepository: ImageRepository = settingsController

    /** The chats list, loaded again once a message request has gone out. */
    @JvmField
    val messageRepository = AppContainer(session().get<ChatRepository>())

    /**
     * Search and filter debouncers are built with 500L and the slider one with 200L; all three run
     * on the main dispatcher within viewModelScope.
     */
    @JvmField
    val searchDebouncer = Debouncer(viewModelScope, Dispatchers.Main, 500L)

    /**
     * Also used by StartCooldown to clear the block-user flag again.
     */
    val filterDebouncer = Debouncer(viewModelScope, Dispatchers.Main, 500L)

    val sliderDebouncer = Debouncer(viewModelScope, Dispatchers.Main, 200L)

    /**
     * Looked up anew on every call, so each session().get resolves against whichever session
     * SessionRegistry holds at that moment. The lazy fields keep the one they found at their first
     * read.
     */
    override fun session(): SessionView = SessionRegistry.current()

    /**
     * Initial screen state. Its 18f..99f age range is the span resetFilters restores and the 18 to
     * 99 default search sends. The imageRepository read here is the constructor's socket
     * parameter, which shadows the field inside initializers.
     */
    @JvmField
    val uiState = MutableStateFlow(
        HomeState(
            ActivePage.NONE,
            imageRepository.state.value,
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
            Description(TextFieldValue(""), null),
            mutableStateOf(1),
            "",
            false
        )
    )
    /**
     * Reads uiState.value on each access. The update lambdas below therefore build on the latest
     * value, including one written by the previous update in the same handler.
     */
    val state: HomeState
        get() = uiState.value

    /** The same state, under the name the state-copy lambdas and observers read it by. */
    fun currentState(): HomeState = uiState.value

    /**
     * Unbuffered channel: a send waits until a collector of events takes it, and each action goes
     * to one collector only.
     */
    val eventChannel = Channel<NavigationAction>()
    val events = eventChannel.receiveAsFlow()

    /** The same channel, under the name forwardRequest sends through. */
    val defaultFilter get() = eventChannel

    /**
     * Dispatches one screen action. Several branches write uiState more than once, and collectors
     * may see each step as its own value.
     */
    fun onEvent(event: ProfileAction) {
        when (event) {
            is LoadProfile -> {
                viewModelScope.launch { }
            }

            is HideBlockDialog -> {
                uiState.update { state.withShowBlockDialog(false) }
            }

            is BlockUser -> {
                // The previous error message is cleared before the block request starts.
                uiState.update { state.withErrorMessage("") }
                // Each outcome of the block request for event.userId goes to FilterChangeHandler.
                settingsController.observeRequest(BlockRequest(event.userId))
                    .onEach(FilterChangeHandler(this, null) as suspend (Any?) -> Unit)
                    .launchIn(viewModelScope)
            }

            is HideReportDialog -> {
                uiState.update { state.withShowReportDialog(false) }
            }

            is ShowReportDialog -> {
                // The reported user id is stored before the dialog opens, so the open dialog's
                // state already holds it.
                updateState { state.copy(userId = event.userId) }
                uiState.update { state.withShowReportDialog(true) }
            }

            is SelectReportReason -> {
                // apply changes the reason holder inside the current HomeState and returns that
                // same object. uiState keeps an equal value, so the change reaches readers through
                // the holder rather than through a new uiState emission.
                updateState { state.apply { reasonReport.value = event.reason } }
            }

            is UserReport -> {
                // The cast throws unless the holder contains an Int.
                val reason = state.reasonReport.value as Int
                val comment = state.description.value.text
                // The request is built from the target user, the chosen reason and the typed
                // description.
                val request = ReportRequest(event.userId, reason, comment)
                // Outcomes are written into the state by store with case 7.
                request { settingsController.service.removeDevice(request) }
                    .onEach { store(it, 7) }
                    .launchIn(viewModelScope)
            }

            is SelectCountry -> {
                // Country id and name are copied from the chosen entry; the picker then closes and
                // the search text is emptied.
                updateState { state.copy(countryId = event.value.id, countryName = event.value.name) }
                updateState { state.apply { showCountryDialog.value = false } }
                selectedItem.value = TextFieldValue("")
            }

            is SelectOriginality -> {
                // Same three steps as SelectCountry, for the originality fields and picker.
                updateState { state.copy(originalityId = event.value.id, originalityName = event.value.name) }
                updateState { state.apply { showOriginalityDialog.value = false } }
                selectedItem.value = TextFieldValue("")
            }

            is ClearSelection -> {
                // Closes both pickers without changing any chosen value.
                updateState { state.apply { showCountryDialog.value = false; showOriginalityDialog.value = false } }
            }

            is SelectOption -> {
                // Option 0 opens the country picker; any other value opens the originality picker.
                updateState { state.apply { (if (event.option == 0) showCountryDialog else showOriginalityDialog).value = true } }
            }

            is OpenChat -> {
                // The first use resolves the chat controller from the session, then connects it.
                lazyChatController.connect()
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
                // The previous instant-message outcome is cleared before the new request.
                updateState { state.copy(instantMessageResult = null) }
                // The request's outcome is the server's ack envelope (FilterAvailabilityHandler reads its success).
                request {
                    // Turns the socket callback into a suspending call. The reply text is decoded
                    // into a ChatErrorResponseModel, and a null reply resumes with null. If no
                    // reply arrives, the coroutine stays suspended until viewModelScope is
                    // cancelled.
                    suspendCancellableCoroutine { ack ->
                        lazyChatController.request(PingEvent("instant-message"), JsonCodec.json.encodeToString(InstantMessageBody.serializer(), InstantMessageBody(event.endUser))) { reply ->
                            ack.resume(reply?.let { JsonHolder.json.decodeFromString(ChatErrorResponseModel.serializer(), it) })
                        }
                    }
                }
                    .onEach(FilterAvailabilityHandler(this, null) as suspend (Any?) -> Unit)
                    .launchIn(viewModelScope)
            }

            is DismissMessage -> {
                updateState { state.withErrorMessage("") }
            }

            is ResetFilters -> {
                resetFilters(event.updateSearch)
            }

            is SelectLookingFor -> {
                // The same lookingFor number is stored both as the selected index and as the
                // filter value that ApplyFilters sends.
                uiState.update { state.withSelectLookingForIndex(event.lookingFor) }
                updateState { state.copy(lookingForValue = event.lookingFor) }
            }

            is SelectHere -> {
                // Index and value come from separate event fields here, unlike SelectLookingFor.
                uiState.update { state.withSelectHereForIndex(event.selectHere) }
                uiState.update { state.withHereForValue(event.here) }
            }

            is SelectRelStatus -> {
                uiState.update { state.withSelectRelStatusIndex(event.relStatus) }
                uiState.update { state.withRelStatusValue(event.relStatusString) }
            }

            is ShowFilters -> {
                uiState.update { state.withShowFilterDialog(true) }
            }

            is HideFilters -> {
                uiState.update { state.withShowFilterDialog(false) }
            }

            is ChangeRangeAge -> {
                // The new range is only sent when ApplyFilters or a refill search reads it from
                // the state.
                uiState.update { state.withAgeRangePoint(event.rangeAge) }
            }

            is OpenProfile -> {
                viewModelScope.launch { }
            }

            is DismissHint -> {
                updateState { state.copy(finishShowCase = true) }
            }

            is HideRatingApp -> updateState { state.copy(showRatingApp = false) }

            is LoadNextPage -> {
                viewModelScope.launch { }
            }

            is RetryAd -> {
                adRetryState.requestConsentInfo()
            }

            is ClearFilters -> {
                // Same effect as resetFilters(true): the fields are reset without a search, then
                // one search runs with the defaults and updateSearch true.
                resetFilters(false)
                searchProfiles(-1, -1, -1, 18, 99, "", "", true)
            }

            is ApplyFilters -> {
                // Searches with the filters stored in the state. toInt drops the fraction of each
                // age bound, so 24.7f..60.2f sends 24 and 60.
                searchProfiles(
                    state.lookingForValue,
                    state.hereForValue,
                    state.relStatusValue,
                    state.ageRangePoint.start.toInt(),
                    state.ageRangePoint.endInclusive.toInt(),
                    state.countryId,
                    state.originalityId,
                    true
                )
            }

            is StartCooldown -> {
                // Sets the block-user flag; filterDebouncer clears it again later.
                uiState.update { state.withBlockUser2Sec(true) }
                filterDebouncer.debounce(2000L) { updateState { state.withBlockUser2Sec(false) } }
            }

            is LikeProfile -> {
                // The list must not be empty: on an empty list lastIndex is -1 and the removal
                // below throws. The card is removed from the list in place, without a new uiState
                // value.
                val userId = event.userId
                viewModelScope.launch(Dispatchers.IO) { }
                // The shown card is the last one in the list
                state.list.removeAt(state.list.lastIndex)
                // The previous like outcome is cleared before the new request.
                updateState { state.copy(likeUserResult = null) }
                // userId is wrapped as a ProfileId body, and each outcome goes to handleResult
                // with the same id.
                request { profileRepository.fetchUserInfo(ProfileId(userId)) }
                    .onEach { handleResult(it, userId) }
                    .launchIn(viewModelScope)
                // Refill: once the last card is gone, as with a one-card list, a new search runs
                // with the stored filters and updateSearch false.
                if (state.list.isEmpty()) {
                    searchProfiles(
                        state.lookingForValue,
                        state.hereForValue,
                        state.relStatusValue,
                        state.ageRangePoint.start.toInt(),
                        state.ageRangePoint.endInclusive.toInt(),
                        state.countryId,
                        state.originalityId,
                        false
                    )
                }
            }

            // The rate-the-app value, the description, the instant-chat name and the help card are
            // copied into the state by ProfileStateCopy's modes.
            is RatingChange -> updateState(ProfileStateCopy(this, event, 6))
            is DescriptionChange -> updateState(ProfileStateCopy(this, event, 1))
            // The instant-chat request confirmed on the coin sheet (DeferredCheckAction): its name
            // in the state, and the message request to its user (ContactUser) goes out.
            is InstantChatRequest -> { updateState(ProfileStateCopy(this, event, 7)); onEvent(ContactUser(event.id)) }
            is SelectIndexAction -> updateState(ProfileStateCopy(this, event, 8))

            is DislikeProfile -> {
                // Mirrors LikeProfile, with the same non-empty list precondition and in-place
                // removal of the last card.
                val userId = event.userId
                viewModelScope.launch(Dispatchers.IO) { }
                // The shown card is the last one in the list
                state.list.removeAt(state.list.lastIndex)
                updateState { state.copy(disLikeUserResult = null) }
                // Dislike request; its outcomes go to FilterSelectHandler instead of handleResult.
                request { profileRepository.fetchTask(ProfileId(userId)) }
                    .onEach(FilterSelectHandler(this, null) as suspend (Result) -> Unit)
                    .launchIn(viewModelScope)
                // Same refill search as LikeProfile when no card remains.
                if (state.list.isEmpty()) {
                    searchProfiles(
                        state.lookingForValue,
                        state.hereForValue,
                        state.relStatusValue,
                        state.ageRangePoint.start.toInt(),
                        state.ageRangePoint.endInclusive.toInt(),
                        state.countryId,
                        state.originalityId,
                        false
                    )
                }
            }
        }
    }


    /**
     * Runs once, after the property initializers declared above it, so uiState, the debouncers and
     * selectedItem already exist here.
     */
    init {
        // Local delegate: the session lookup happens at its first read, the status observer below,
        // still during init.
        val lazyRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { session().get<ConnectionMonitor>() }
        // The signed-in profile as stored, now and on each change, is the state's (ItemSelectHandler).
        ProfileStateSource(session().get()).observe().onEach(ItemSelectHandler(this, null) as suspend (SelectionState) -> Unit).launchIn(viewModelScope)
        // Each change of the search text goes to DelayedClearEffect.
        selectedItem.onEach(DelayedClearEffect(this, null) as suspend (TextFieldValue) -> Unit).launchIn(viewModelScope)
        lazyRepository.status.onEach { }.launchIn(viewModelScope)
        // Outcomes of the profile fetch go to RewardFetchHandler.
        settingsController.getProfile().onEach(RewardFetchHandler(this, null) as suspend (Result) -> Unit).launchIn(viewModelScope)
        // First search with the default filters: -1 for the three choices, ages 18 to 99, no
        // country or originality, and updateSearch false.
        searchProfiles(-1, -1, -1, 18, 99, "", "", false)
        // imageRepository here is the constructor's socket parameter, which shadows the field
        // inside init, so the socket is what connects.
        imageRepository.connect()
        // Only for a signed-in session, as reported by DeviceInfoUpdater's current state.
        if (session().get<DeviceInfoUpdater>().currentState().isLoggedIn()) {
            BackgroundTasks.run { }
            // Signed in: the rewards are fetched once and stored (InitialRewardsLoader).
            viewModelScope.launch { loadInitialRewards() }
        }
        // The show-case flags, each time they change, go to the feature-flag collector.
        userSession.settingsStore.getPreference("show_case").onEach { featureFlagCollector(showCases(it as? String)) }.launchIn(viewModelScope)
        // On the third launch and every fifth from the tenth, the rate-the-app prompt (RewardPollLoop).
        viewModelScope.launch { rewardPollLoop() }
    }


    // --- Helper for state updates ---
    fun updateState(transform: () -> HomeState) {
        // transform takes no argument, so it reads state itself. If update retries after a
        // concurrent write, transform runs again and rereads the newer value.
        uiState.update { transform() }
    }

    /**
     * Resets all filters and, if asked, searches again with the default filters.
     */
    fun resetFilters(updateSearch: Boolean) {
        // Each field is reset in its own update, so a collector may see a state with some filters
        // reset and others not yet.
        uiState.update { state.withSelectLookingForIndex(-1) }
        updateState { state.copy(lookingForValue = -1) }
        uiState.update { state.withSelectHereForIndex(-1) }
        uiState.update { state.withHereForValue(-1) }
        uiState.update { state.withSelectRelStatusIndex(-1) }
        uiState.update { state.withRelStatusValue(-1) }
        // Restores the same 18f..99f range uiState starts with.
        uiState.update { state.withAgeRangePoint(18f..99f) }
        // Empty country and originality ids and names match the empty strings the default search
        // sends.
        updateState { state.copy(countryId = "") }
        updateState { state.copy(countryName = "") }
        updateState { state.copy(originalityId = "") }
        updateState { state.copy(originalityName = "") }

        // With false the filters change, but no search starts until another event asks for one.
        if (updateSearch) {
            searchProfiles(-1, -1, -1, 18, 99, "", "", true)
        }
    }

    /**
     * Runs one profile search with the given filters and hands updateSearch, along with an empty
     * string, to ResultsUpdater.
     */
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
        // The previous error message is cleared before the search starts.
        uiState.update { state.withErrorMessage("") }

        // Each outcome of fetchItems goes to ResultsUpdater, collected in viewModelScope.
        request { profileRepository.fetchItems(lookingFor, here, relStatus, ageFrom, ageTo, countryId, originalityId) }
            .onEach(ResultsUpdater(this, updateSearch, "", null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
    }

    /** One request as the screens observe it: DismissEvent first, then the call's fetchResult outcome. */
    internal fun request(call: suspend () -> Any?): Flow<Result> = flow {
        // The flow is cold: the call runs only when launchIn collects it, and once more for each
        // further collection.
        emit(DismissEvent(null, 3))
        emit(fetchResult(null, call))
    }

    fun loadRecommendations() {
        // Settings fetch; its outcomes go to ResultsLoader.
        request { profileRepository.fetchSettings() }
            .onEach(ResultsLoader(this, null) as suspend (Result) -> Unit)
            .launchIn(viewModelScope)
    }

    /** The stored "show_case" preference as its map of show-case ids; none stored reads as empty. */
    private fun showCases(stored: String?): Map<Int, Boolean> =
        try { ModelConstants.DEFAULT_SERIALIZER.decodeFromString(ShowcaseSettingsModel.serializer(), stored!!).showcases } catch (e: Exception) { emptyMap() }

    /** FilterStateUpdate: the result stored in the state's field for its case. */
    private fun store(result: Result, case: Int) = uiState.update { FilterStateUpdate(this, result, case).invoke() as HomeState }

}
