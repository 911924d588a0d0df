package app.remote.reward

import app.paging.LoadStateError
import androidx.work.n_2
import app.pagination.PageLoader
import app.paging.AppGraph
import backend.Served
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import remote2.RemoteApi
import reward.TransactionModel

/** Job: the coin history, as the coins screen pages it. */
@RunWith(RobolectricTestRunner::class)
class TransactionsPagerTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun claimedDailyRewardShowsInTheCoinHistory() = runBlocking {
        val api = RemoteApi(Served.user("coin-history@mail.example"))
        val claimed = api.claimReward()
        val activities = AppGraph(api).activities
        // One thread, as the view model's scope has.
        val thread = Executors.newSingleThreadExecutor()
        val scope = CoroutineScope(SupervisorJob() + thread.asCoroutineDispatcher())
        try {
            val pager = PageLoader(scope, n_2(20, 2), activities.api, activities.dao)
            val state = withTimeout(10_000) {
                pager.load().first { it.items.isNotEmpty() && it.appendLoadState.endOfPaginationReached }
            }
            val daily = state.items.filterIsInstance<TransactionModel>().single { it.description.startsWith("dailyReward") }
            assertEquals(claimed.data.rewardAmount.toLong(), daily.amount)
            assertTrue(daily.balanceAfter > daily.balanceBefore)
        } finally {
            scope.cancel()
            thread.shutdown()
        }
    }

    @Test
    fun aFailedPageIsPublishedAsTheAppendError() = runBlocking {
        // Signed out: the server refuses the coin history.
        val activities = AppGraph(RemoteApi(Served.client())).activities
        val thread = Executors.newSingleThreadExecutor()
        val scope = CoroutineScope(SupervisorJob() + thread.asCoroutineDispatcher())
        try {
            val pager = PageLoader(scope, n_2(20, 2), activities.api, activities.dao)
            val state = withTimeout(10_000) { pager.load().first { it.appendLoadState is LoadStateError } }
            assertTrue(state.items.isEmpty())
        } finally {
            scope.cancel()
            thread.shutdown()
        }
    }
}
