package app.purchase

import app.calbetia.PurchasePinBody
import app.di.RewardListEntity
import app.download.ImageRepository
import app.profile3.ProfileModel
import app.proxy.ComposeUtils
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import reward.ClaimRewardModel
import reward2.DailyRewardModel
import reward2.RewardListModel

// PurchaseViewModel's requests and steps. Each request flow tells first that it is under way
// (DismissEvent), then its outcome (RequestHolder with the reply, ErrorEvent or FailureEvent); each
// result handler stores the outcome in the view model's state.

/** The signed-in user's profile (coins balance): the profile request of [profiles]. */
class LoadProductsFlow(private val profiles: ImageRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        profiles.getProfile().collect { collector.emit(it) }
    }
}

/** The one-time tasks' rewards, stored as the single RewardListEntity row. */
class LoadConfigFlow(private val repository: AppGraphProvider) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(null) { repository.storeRewards() })
    }
}

/** Whether today's daily reward is available, with the cycle's rewards. */
class DailyRewardFlow(private val repository: AppGraphProvider) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(null) { repository.fetchConfig() })
    }
}

/** Buys the pin [body] with coins. */
class PurchaseFlow(private val repository: AppGraphProvider, private val body: PurchasePinBody) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        collector.emit(ComposeUtils.fetchResult(null) { repository.fetchDetails(body) })
    }
}

/** The pin purchase's request body for the pin [id]. */
@Suppress("FunctionName")
fun FetchPin(id: String): PurchasePinBody = PurchasePinBody(id)

/** The profile's outcome: a loaded profile replaces the one shown. */
class ProductsResultHandler(private val viewModel: PurchaseViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        if (result is RequestHolder) {
            viewModel.uiState.update { viewModel.getState().copy(profile = result.data as ProfileModel) }
        }
    }
}

/** The reward list's outcome: StateSuspendLambda stores it as the reward-list field. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun StatusResultHandler(viewModel: PurchaseViewModel) = StateSuspendLambda(viewModel, null) as suspend (Any?) -> Unit

/**
 * The stored reward-list row (null before the first load) as the reward list it holds; the first
 * commit's ForwardEventContinuation pushes it onto the view model's pendingPurchase, so
 * loadPurchaseStatus sees which one-time rewards are already received.
 */
fun rewardListOf(row: Any?): RewardListModel? {
    val entity = row as RewardListEntity? ?: return null
    return RewardListModel(
        DailyRewardModel(entity.dailyRewardStreak.toInt(), entity.dailyRewardLastClaimed),
        entity.receivedAccountActivationReward != 0L,
        entity.receivedCompleteProfileReward != 0L,
        entity.receivedVerifyReward != 0L,
        entity.receivedTelegramReward != 0L,
        entity.receivedInstagramReward != 0L,
    )
}

@Suppress("FunctionName", "UNCHECKED_CAST")
fun RewardListHandler(viewModel: PurchaseViewModel) = ForwardEventContinuation(viewModel, null) as suspend (RewardListModel?) -> Unit

/**
 * The daily reward's availability: the first commit's EventSuspendLambda keeps it with its reply and,
 * 100 ms on, turns to the daily-reward page (app.camera.DispatchingLambda kind 22), so the panels animate in.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun DailyRewardResultHandler(viewModel: PurchaseViewModel) = EventSuspendLambda(viewModel, null) as suspend (Any?) -> Unit

/** The pin purchase's outcome: the first commit's HandleEventContinuation. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun PaymentResultHandler(viewModel: PurchaseViewModel) = HandleEventContinuation(viewModel, null) as suspend (Any?) -> Unit

/** The profile refresh a request starts runs for its effect on the stored profile alone. */
class BillingEventHandler(private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {}
}

/** The profile as stored changes: the one shown follows it. */
class PurchaseResultHandler(private val viewModel: PurchaseViewModel) : suspend (ProfileModel) -> Unit {
    override suspend fun invoke(profile: ProfileModel) {
        profileUpdater(profile, viewModel)
    }
}

/** The screen opened: it is asked to refresh the profile. */
class ScreenOpenedCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = profileRefreshEffect(viewModel)
}

/** The first load: the one-time tasks' rewards from the server into the stored row. */
class InitialLoadCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ComposeUtils.fetchResult(null) { viewModel.repository.storeRewards() }
    }
}

/** Shows the more-seen dialog. */
class ShowMoreSeenCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { viewModel.getState().copy(showMoreSeenDialog = true) }
    }
}

/**
 * Claims today's daily reward: the outcome goes through the first commit's
 * RequestHandlerSuspendLambda (stored, the profile and reward list loaded again, an error shown);
 * the amount received shows in the claim dialog and the reward's availability is asked again.
 */
class ClaimAvailableCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = RequestHandlerSuspendLambda(viewModel, null) as suspend (Any?) -> Unit
        handler(DismissEvent())
        val result = ComposeUtils.fetchResult(null) { viewModel.repository.fetchProfile() }
        handler(result)
        if (result is RequestHolder) {
            val claim = result.data as ClaimRewardModel
            viewModel.uiState.update {
                viewModel.getState().copy(receivedReward = claim.rewardAmount, showClaimReward = true)
            }
            viewModel.onEvent(ClaimPending)
        }
    }
}

/** The daily reward's availability is already being asked for: its page is shown meanwhile. */
class DailyRewardCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { viewModel.getState().copy(activePage = DailyRewardsPage) }
    }
}

/** The rewarded ad is asked for: loading shows until the ad's outcome comes back. */
class AdLoadingCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { viewModel.getState().copy(adRewardLoading = true) }
        requestAdEffect(viewModel)
    }
}

/** The rewarded ad ended while still loading, so nothing was shown or earned: the failure toast (showErrorToastEffect). */
class AdRewardCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showErrorToastEffect(viewModel)
}

/** After a rewarded ad: the profile, with the coins the ad earned. */
class AdRewardFlow(private val profiles: ImageRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        profiles.getProfile().collect { collector.emit(it) }
    }
}

/** The profile after a rewarded ad replaces the one shown. */
typealias AdRewardResultHandler = ProductsResultHandler

/** The claimed reward is opened. */
class RewardClaimCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openRewardEffect(viewModel)
}

/** The claim dialog is confirmed: it closes and the reward is dismissed. */
class DialogConfirmedCoroutine(private val viewModel: PurchaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { viewModel.getState().copy(showClaimReward = false) }
        dismissRewardEffect(viewModel)
    }
}

/**
 * The store sheet's action when it is opened from the rewards screen (kind 14): the rewards it
 * would lead to are already on screen, so nothing more is done.
 */
class ContentAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
