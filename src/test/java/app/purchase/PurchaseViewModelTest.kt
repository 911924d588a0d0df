package app.purchase

import androidx.compose.runtime.mutableStateOf
import app.actions.DeferredAction2
import app.balance.ContentState
import app.chat.DeviceDataRepository
import app.download.SessionDataSource
import app.result.RequestHolder
import app.store.StoreRemoteSource
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import reward2.RewardListModel

/** Jobs 59, 60 and 62 through the rewards screen's PurchaseViewModel, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PurchaseViewModelTest {
    @After
    fun stop() = stopKoin()

    /** Job 59: the daily reward is found available (its page opens); claiming it shows the amount and the profile's coins grow by it. */
    @Test
    fun dailyRewardClaimShowsTheAmountAndAddsTheCoins() {
        val (koin, _) = startedProgram("vm-daily@mail.example")
        val viewModel = koin.get<PurchaseViewModel>()
        awaitOnMain { viewModel.getState().profile.id.isNotEmpty() }
        val before = viewModel.getState().profile.balance

        viewModel.onEvent(ClaimPending)
        awaitOnMain { viewModel.getState().availableRewardResult is RequestHolder }
        assertEquals(DailyRewardsPage, viewModel.getState().activePage)

        viewModel.onEvent(ClaimAvailableRequested)
        awaitOnMain { viewModel.getState().showClaimReward && viewModel.getState().profile.balance > before }
        assertEquals(5, viewModel.getState().receivedReward)
        assertEquals(before + 5, viewModel.getState().profile.balance, 0.0)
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

    /** Job 62: the rewards screen opens the add-on store sheet; buying a reaction pack with coins adds its reactions and takes its price. */
    @Test
    fun boughtPackAddsItsCountsAndTakesItsPrice() {
        val (koin, _) = startedProgram("vm-packs@mail.example")
        // The activation's 20 coins and the daily reward's 5 pay for a 25-coin pack.
        val balance = runBlocking {
            koin.get<app.chat.Repository>().fetchProfile()
            koin.get<DeviceDataRepository>().fetchAll().balance
        }
        val session = koin.get<SessionDataSource>()
        koin.get<PurchaseViewModel>().onEvent(ResetRequested)
        val sheet = koin.get<ContentState>()
        assertTrue(sheet.visibleFlow.value as Boolean)

        val pack = runBlocking { koin.get<StoreRemoteSource>().loadStoreItems(1, "reaction") }.data.first()!!
        sheet.selectedReward.value = pack
        DeferredAction2(sheet, mutableStateOf(0), CoroutineScope(Dispatchers.Main)).invoke()
        awaitOnMain { session.store.current().balance < balance }

        assertEquals(pack.reactionCount, session.store.current().inventory.reaction)
        assertEquals(balance - pack.price, session.store.current().balance, 0.0)
    }
}
