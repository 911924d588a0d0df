package app.calendar.ui

import app.ads.settings.LanguageManager
import app.core.ApiService
import app.paging.AppGraph
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import backend.Served
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import backend.AppDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote2.RemoteApi
import reward.TransactionModel

/** Job 58: the coins screen's view model lists my coin transactions and lowers its refresh indicator. */
@RunWith(RobolectricTestRunner::class)
class CoinsViewModelTest {
    private val db = AppDb()
    private val driver = db.driver

    @After
    fun close() = db.close()

    @Test
    fun claimedRewardIsListedAndTheRefreshEnds() {
        val api = RemoteApi(Served.user("coins-vm@mail.example"))
        val claimed = runBlocking { api.claimReward() }.data.rewardAmount.toLong()
        val viewModel = CoinsViewModel(ApiService(), AppGraph(api), LanguageManager(ProfileRepository(ProfileComponents(driver))))
        assertEquals(true, viewModel.state.value.isRefreshing)
        awaitOnMain(stepMs = 100) { !(viewModel.state.value.isRefreshing || viewModel.pages.value.items.isEmpty()) }
        val daily = viewModel.pages.value.items.filterIsInstance<TransactionModel>().single { it.description.startsWith("dailyReward") }
        assertEquals(claimed, daily.amount)
        assertFalse(viewModel.state.value.isRefreshing)
    }
}
