package app.purchase

import app.actions.SnackbarState
import app.result.ErrorEvent
import app.result.RequestHolder
import androidx.lifecycle.viewModelScope
import backend.awaitOnMain
import kotlinx.coroutines.launch
import backend.startedProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import reward2.RewardListModel
import reward.AvailableRewardModel
import remote2.RemoteApi
import backend.Backend
import backend.Served
import kotlinx.coroutines.runBlocking

/** Jobs 59 and 60 through the rewards screen's PurchaseViewModel, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PurchaseViewModelTest {
    @After
    fun stop() = stopKoin()

    /** Job 59: the daily reward is found available (its page opens a moment after the reply); claiming it shows the amount and the profile's coins grow by it. */
    @Test
    fun dailyRewardClaimShowsTheAmountAndAddsTheCoins() {
        val (koin, _) = startedProgram("vm-daily@mail.example")
        val viewModel = koin.get<PurchaseViewModel>()
        awaitOnMain { viewModel.getState().profile.id.isNotEmpty() }
        val before = viewModel.getState().profile.balance

        viewModel.onEvent(ClaimPending)
        awaitOnMain { viewModel.getState().availableRewardResult is RequestHolder }
        assertTrue(viewModel.getState().getAvailableReward!!.available)
        awaitOnMain { viewModel.getState().activePage == DailyRewardsPage }
        assertEquals(DailyRewardsPage, viewModel.getState().activePage)

        viewModel.onEvent(ClaimAvailableRequested)
        awaitOnMain { viewModel.getState().showClaimReward && viewModel.getState().profile.balance > before }
        assertEquals(5, viewModel.getState().receivedReward)
        assertEquals(before + 5, viewModel.getState().profile.balance, 0.0)
    }

    /** Job 59's streak: a reward claimed today isn't offered again (the cycle's first day shows claimed); claiming again is refused with the server's message and no coins. */
    @Test
    fun rewardClaimedTodayIsNotOfferedAgain() {
        val (koin, token) = startedProgram("vm-streak@mail.example")
        runBlocking { RemoteApi(Served.client(token)).claimReward() }
        // The coins after today's claim, as the server holds them (the launch may have stored its profile before the claim).
        val before = Backend.store.users.values.single { it.email == "vm-streak@mail.example" }.balance.toDouble()
        val viewModel = koin.get<PurchaseViewModel>()
        awaitOnMain { viewModel.getState().profile.id.isNotEmpty() }

        viewModel.onEvent(ClaimPending)
        awaitOnMain { viewModel.getState().availableRewardResult is RequestHolder }
        val offer = (viewModel.getState().availableRewardResult as RequestHolder).data as AvailableRewardModel
        assertFalse(offer.available)
        assertTrue(offer.dailyReward.first().claimed)

        val shown = viewModel.getState().profile.balance
        viewModel.onEvent(ClaimAvailableRequested)
        awaitOnMain { viewModel.stateHolder.message.value.isNotEmpty() }
        assertEquals("Today's reward was already claimed", viewModel.stateHolder.message.value)
        assertEquals(shown, viewModel.getState().profile.balance, 0.0)
        assertEquals(before, Backend.store.users.values.single { it.email == "vm-streak@mail.example" }.balance.toDouble(), 0.0)
    }

    /** Job 60: opening the rewards screen loads the one-time tasks' rewards into its state: activation received, the badge not yet. */
    @Test
    fun oneTimeTaskRewardsReachTheScreenState() {
        val (koin, _) = startedProgram("vm-tasks@mail.example")
        val viewModel = koin.get<PurchaseViewModel>()
        awaitOnMain { viewModel.getState().rewardListResult is RequestHolder }
        val rewards = (viewModel.getState().rewardListResult as RequestHolder).data as RewardListModel
        assertTrue(rewards.receivedAccountActivationReward)
        assertFalse(rewards.receivedVerifyReward)
    }

    /** Job 41's refusal: a pin dearer than the balance is refused by the server; the refusal shows as an error message and no coins go. */
    @Test
    fun pinDearerThanTheBalanceShowsTheRefusal() {
        val (koin, _) = startedProgram("vm-pin@mail.example")
        val viewModel = koin.get<PurchaseViewModel>()
        awaitOnMain { viewModel.getState().profile.id.isNotEmpty() }
        val before = viewModel.getState().profile.balance
        assertTrue(before < 200)

        viewModel.onEvent(PurchasePin("pin24"))
        awaitOnMain { viewModel.getState().purchasePinResult is ErrorEvent }
        awaitOnMain { koin.get<SnackbarState>().message.value == "Not enough coins" }
        assertEquals("Not enough coins", koin.get<SnackbarState>().message.value)
        assertFalse(viewModel.getState().showLoading)
        assertEquals(before, viewModel.getState().profile.balance, 0.0)
    }

    /** Job 61 with no ad to show: the screen is asked for the rewarded ad, none comes (no fill), asking again ends the loading with the failure toast and no coins. */
    @Test
    fun rewardedAdWithNoFillEndsInTheFailureToast() {
        val (koin, _) = startedProgram("vm-ad@mail.example")
        val viewModel = koin.get<PurchaseViewModel>()
        awaitOnMain { viewModel.getState().profile.id.isNotEmpty() }
        val before = viewModel.getState().profile.balance
        val events = mutableListOf<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }

        viewModel.onEvent(ShowAdLoading)
        awaitOnMain { RequestAdEvent in events }
        assertTrue(viewModel.getState().adRewardLoading)

        viewModel.onEvent(RefreshRequested)
        awaitOnMain { events.any { it is ShowErrorToast } }
        assertFalse(viewModel.getState().adRewardLoading)
        assertEquals(before, viewModel.getState().profile.balance, 0.0)
    }
}
