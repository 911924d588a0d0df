package wallet

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.calendar.ui.CalendarCard
import app.calendar.ui.CoinsViewModel
import remote2.RemoteApi
import backend.Served
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reward.TransactionModel

/** Job 58: the coin history screen, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoinsScreenTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** A claimed daily reward is listed in the history with its amount. */
    @Test
    fun claimedDailyRewardIsListed() {
        val (koin, token) = startedProgram("coins-screen@mail.example")
        val amount = runBlocking { RemoteApi(Served.client(token)).claimReward() }.data.rewardAmount
        val viewModel = koin.get<CoinsViewModel>()
        compose.setContent { CoinsScreens.CoinsScreen(viewModel, {}, currentComposer, 0) }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("dailyReward $amount").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("$amount").assertExists()
    }

    /** A transaction's date is shown in the Jalali calendar for Persian (the last day of leap 1403) and as given otherwise. */
    @Test
    fun datesFollowTheCalendarTheLanguagePicks() {
        val (koin, _) = startedProgram("coins-dates@mail.example")
        val viewModel = koin.get<CoinsViewModel>()
        val transaction = TransactionModel("t1", 5, 25, 20, "", "2025-03-20T08:00:00.000Z", "dailyReward 5", null, "reward", "", "dailyReward", "", "u1")
        compose.setContent {
            Column {
                CalendarCard(transaction, viewModel, true)
                CalendarCard(transaction, viewModel, false)
            }
        }

        compose.onNodeWithText("30\n\u0627\u0633\u0641\u0646\u062f\n1403").assertExists()
        compose.onNodeWithText("20\nMarch\n2025").assertExists()
    }
}
