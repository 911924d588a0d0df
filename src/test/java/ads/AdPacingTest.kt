package ads

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.actions3.NavigationViewModel
import app.ui.strings.AppStrings
import backend.Backend
import backend.ProgramHost
import backend.Served
import backend.awaitScene
import backend.clickMenuEntry
import backend.landedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 67 from the start: the house interstitial follows the remote ad settings' pacing. */
@RunWith(RobolectricTestRunner::class)
class AdPacingTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @After
    fun pacingOff() {
        Backend.homeInterstitialEvery = 0
    }

    /**
     * With the house interstitial switched on every third action and one booked, the activity
     * lists' row taps (each opens the user's profile; back comes to the list) count the actions: the
     * first two show no interstitial, the third shows the booked one over the profile.
     */
    @Test
    fun theThirdRowTapShowsTheBookedInterstitial() {
        Backend.homeInterstitialEvery = 3
        val title = "Interstitial ${System.nanoTime()}"
        Backend.bookAd("interstitial", title)
        val (koin, token) = landedProgram("pacing-${System.nanoTime()}@mail.example")
        val liker = runBlocking { api.RemoteApi(Served.client(token)).getActivityList(1, "likedYou") }.data.first().publicData.viewName
        val navigator = koin.get<NavigationViewModel>().navController!!
        compose.clickMenuEntry(AppStrings.closingEntry)
        compose.awaitScene(koin, "activity.state.UndoViewModel")

        repeat(3) { tap ->
            if (tap > 0) {
                compose.runOnIdle { navigator.c() }
                compose.awaitScene(koin, "activity.state.UndoViewModel")
            }
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(liker, substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(liker, substring = true))[0].performClick()
            compose.awaitScene(koin, "app.profile5.ProfileViewModel")
            if (tap < 2) assertFalse(compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty())
        }

        compose.waitUntil(10_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
    }
}
