/*
 * Holds the purchase and rewards screen state and turns PurchaseEvent values into coroutines or
 * flows launched in viewModelScope. Construction wires up several long-lived collections: billing
 * products, the billing store, the client's holder events, the stored reward-list row and the
 * purchase-status load. The screen reads state through uiState and getState and sends input only
 * through onEvent. Each onEvent branch either swaps uiState directly or starts work whose handlers
 * receive this view model. Most flag changes go through compareAndSet retry loops on uiState.
 */
package app.purchase

import androidx.lifecycle.viewModelScope
import app.actions.SystemIntents
import app.di.RowMapper
import auth.contract.SessionProvider
import app.profile.PreferenceKey
import app.profile3.ProfileModel
import reward.AvailableRewardModel
import reward2.RewardListModel
import app.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PurchaseViewModel(
    apiService: ApiService,
    @JvmField val repository: AppGraphProvider,
    @JvmField val billing: SessionDataSource,
    val bus: PlaybackStateHolder,
    @JvmField val stateHolder: SnackbarState,
    val adRewardCoordinator: ContentState,
    settingsLoader: AdSettingsLoader
) : BaseViewModel(), SessionProvider {

    /**
     * Runs delayed work on the main dispatcher within viewModelScope, with 500 ms as the default
     * delay.
     */
    @JvmField val throttler = DelayedRunner(
        scope = viewModelScope,
        dispatcher = Dispatchers.Main,
        defaultDuration = 500L
    )

    /**
     * SystemIntents is looked up from Koin only on first access; the synchronized mode makes
     * concurrent first reads share one lookup.
     */
    @JvmField val serviceLazy: Lazy<SystemIntents> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup())

    val _productsFlow = MutableStateFlow(
        androidx.paging.PagingData.empty<Any>()
    )
    /**
     * Exposes the same flow object as _productsFlow rather than a read-only view, so writes
     * through either name are seen through both.
     */
    val productsFlow: MutableStateFlow<BillingProducts> = _productsFlow
    val _pendingPurchaseFlow: MutableStateFlow<Any?> = MutableStateFlow(null)
    val pendingPurchaseFlow: MutableStateFlow<Any?> = _pendingPurchaseFlow
    /**
     * Starts on HomePage with an empty profile, an empty available-reward model, false flags, zero
     * and null results; onEvent replaces it through compareAndSet.
     */
    @JvmField val uiState = MutableStateFlow(
        RewardState(
            HomePage,
            ProfileModel(),
            false,
            false,
            null,
            null,
            null,
            AvailableRewardModel("", emptyList(), false),
            false,
            0,
            false,
            null,
            null,
            null,
            false
        )
    )
    /**
     * eventFlow drains this rendezvous channel, so each sent event reaches one collector and a
     * send suspends until someone is receiving.
     */
    val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()
    /** The one-time tasks' reward list: the stored row's value pushed in, reloaded after a claim. */
    @JvmField val pendingPurchase = RewardListStore(this)
    /**
     * Both names refer to one RewardListStore instance.
     */
    @JvmField val tokenStore = pendingPurchase
    /**
     * Holds the settings' appVersion, read once when the view model is built.
     */
    @JvmField val ioDispatcher = settingsLoader.getSettings().appVersion

    /**
     * The collections start in this order during construction and run until viewModelScope is
     * cancelled. The handlers receive this partly built instance, so fields they read must stay
     * declared above init.
     */
    init {
        observeBilling()
        val client = billing.client
        billing.store.observe()
            .onEach(PurchaseResultHandler(this))
            .launchIn(viewModelScope)
        client.getHolder()
            .onEach(BillingEventHandler(2))
            .launchIn(viewModelScope)
        viewModelScope.launch(block = InitialLoadCoroutine(this))
        // Builds a query flow over the first RewardListEntity row that re-emits whenever that
        // table changes, with RowMapper turning each cursor row into a value.
        val rewardListQueries = repository.preferences.database.rewardListQueries
        val rewardListFlow = QueryFlows.asFlow(
            QueryFactory.create(
                -103558384,
                arrayOf("RewardListEntity"),
                rewardListQueries.sqlDriver,
                "RewardList.sq",
                "getRewardList",
                "SELECT RewardListEntity.id, RewardListEntity.receivedAccountActivationReward, RewardListEntity.receivedCompleteProfileReward, RewardListEntity.receivedVerifyReward, RewardListEntity.receivedTelegramReward, RewardListEntity.receivedInstagramReward, RewardListEntity.dailyRewardStreak, RewardListEntity.dailyRewardLastClaimed FROM RewardListEntity\nLIMIT 1",
                RowMapper(null, 2) as (app.cash.sqldelight.db.SqlCursor) -> Any
            )
        )
        // Each emitted query is mapped through rewardListOf before RewardListHandler sees it.
        PreferenceKey(rewardListFlow as kotlinx.coroutines.flow.Flow<app.cash.sqldelight.Query<String>>, 0)
            .map(::rewardListOf)
            .onEach(RewardListHandler(this))
            .launchIn(viewModelScope)
        // Runs last, after the collectors are launched, and reads uiState as it stands at that
        // point.
        loadPurchaseStatus()
    }

    /**
     * Returns the Koin instance from ServiceLocator as this provider's session.
     */
    override fun session(): ComposableSpec {
        return ServiceLocator.getKoin()
    }

    /**
     * Each call starts a new products load and collection, while those launched earlier by init or
     * ReloadRequested keep running alongside it.
     */
    fun observeBilling() {
        flow(LoadProductsFlow(billing.client))
            .onEach(ProductsResultHandler(this))
            .launchIn(viewModelScope)
    }

    fun loadPurchaseStatus() {
        // A DismissEvent result skips the load entirely, whereas any other result that is not a
        // RequestHolder leaves rewardList null, which does trigger it.
        if (getState().rewardListResult !is DismissEvent) {
            val holder = getState().rewardListResult as? RequestHolder
            // Throws ClassCastException if a RequestHolder carries data that is not a
            // RewardListModel.
            val rewardList = holder?.data as RewardListModel?
            // Nothing to load once every reward has been received.
            if (rewardList == null || !rewardList.receivedCompleteProfileReward || !rewardList.receivedVerifyReward || !rewardList.receivedTelegramReward || !rewardList.receivedInstagramReward) {
                // receivedAccountActivationReward is not part of the test, so the load runs when
                // any of the four other flags is false, e.g. when only the Telegram reward is
                // unclaimed.
                flow(LoadConfigFlow(repository))
                    .onEach(StatusResultHandler(this))
                    .launchIn(viewModelScope)
            }
        }
    }

    fun getState(): RewardState {
        return uiState.value
    }

    /**
     * Dispatches by event type and returns from each branch; an event that matches none of the
     * branches and is not Refresh throws ExhaustiveBranchException.
     */
    fun onEvent(event: PurchaseEvent) {
        if (event is ScreenOpened) {
            viewModelScope.launch(block = ScreenOpenedCoroutine(this))
            return
        }
        if (event is ProductsRequested) {
            flow(ProductsRequestFlow(billing.client))
                .onEach(ProductsRequestHandler(this))
                .launchIn(viewModelScope)
            return
        }
        // Restarts both loaders from init without re-subscribing the store, holder or reward-list
        // flows.
        if (event is ReloadRequested) {
            observeBilling()
            loadPurchaseStatus()
            return
        }
        if (event is PurchasePin) {
            flow(PurchaseFlow(repository, FetchPin(event.id)))
                .onEach(PaymentResultHandler(this))
                .launchIn(viewModelScope)
            return
        }
        if (event is ResetRequested) {
            // ResetRequested and ClaimTelegramRequested differ only in the first updateState
            // argument.
            adRewardCoordinator.updateState(3, ContentAction(14), false)
            return
        }
        // The loop retries until uiState still holds the value it read, deriving the new state
        // from getState at that moment.
        if (event is ShowFreeCoinsRequested) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().withShowFreeCoinsDialog(true)))
            return
        }
        if (event is HideFreeCoinsRequested) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().withShowFreeCoinsDialog(false)))
            return
        }
        if (event is OnDismissMoreSeenDialog) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().dismissMoreSeenDialog()))
            return
        }
        if (event is ShowMoreSeenRequested) {
            viewModelScope.launch(block = ShowMoreSeenCoroutine(this))
            return
        }
        if (event is ClaimAvailableRequested) {
            // showLoading is cleared before the claim coroutine starts, not after.
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().copy(showLoading = false)))
            viewModelScope.launch(block = ClaimAvailableCoroutine(this))
            return
        }
        if (event is ClaimTelegramRequested) {
            adRewardCoordinator.updateState(0, ContentAction(14), false)
            return
        }
        if (event is RefreshRequested) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().copy(showLoading = false)))
            // adRewardLoading picks the path: true launches AdRewardCoroutine, while false
            // collects AdRewardFlow from the billing client.
            if (getState().adRewardLoading) {
                viewModelScope.launch(block = AdRewardCoroutine(this))
            } else {
                flow(AdRewardFlow(billing.client))
                    .onEach(AdRewardResultHandler(this))
                    .launchIn(viewModelScope)
            }
            return
        }
        if (event is ClaimPending) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().copy(showLoading = false)))
            // A dismissed availableRewardResult sends the claim through DailyRewardCoroutine,
            // while any other result loads through DailyRewardFlow.
            if (getState().availableRewardResult is DismissEvent) {
                viewModelScope.launch(block = DailyRewardCoroutine(this))
            } else {
                flow(DailyRewardFlow(repository))
                    .onEach(DailyRewardResultHandler(this))
                    .launchIn(viewModelScope)
            }
            return
        }
        if (event is ShowAdLoading) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().copy(showLoading = false)))
            viewModelScope.launch(block = AdLoadingCoroutine(this))
            return
        }
        if (event is RewardClaimRequested) {
            viewModelScope.launch(block = RewardClaimCoroutine(this))
            return
        }
        if (event is HideDialogRequested) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().copy(showClaimReward = false)))
            return
        }
        if (event is DialogConfirmed) {
            viewModelScope.launch(block = DialogConfirmedCoroutine(this))
            return
        }
        if (event is ShowDialogRequested) {
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value, getState().copy(showClaimReward = true)))
            return
        }
        // Refresh is the last accepted type and only reloads purchase status, unlike
        // ReloadRequested, which also restarts the products load.
        if (event !is Refresh) {
            throw ExhaustiveBranchException(0)
        }
        loadPurchaseStatus()
    }
}
