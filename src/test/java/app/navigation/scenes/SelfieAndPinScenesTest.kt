package app.navigation.scenes

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.ui.strings.AppStrings
import backend.Backend
import backend.ProgramHost
import backend.Served
import backend.awaitOnMain
import backend.awaitScene
import backend.clickMenuEntry
import backend.landedProgram
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 41 from the start (job 25 is VerifyBadgePathTest, from the start). */
@RunWith(RobolectricTestRunner::class)
class SelfieAndPinScenesTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Job 41: the account menu's closing entry opens the activity lists; a pin plan bought on their
     * pins tab is my pin on the server for its coins, and the tab shows it as my current pin.
     */
    @Test
    fun job41_aPinBoughtOnThePinsTabIsMyCurrentPin() {
        val email = "scene-pin-buy-${System.nanoTime()}@mail.example"
        val (koin, token) = landedProgram(email)
        val client = Served.client(token)
        val me = Backend.store.users.values.single { it.email == email }
        me.balance = 50
        compose.clickMenuEntry(AppStrings.closingEntry)
        compose.awaitScene(koin, "activity.state.UndoViewModel")
        compose.onNodeWithText("Pins").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("20").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("20").performClick() // pin1: an hour for 20 coins
        awaitOnMain { runBlocking { api.RemoteApi(client).getCurrentPin() }.data != null }
        assertEquals(1, runBlocking { api.RemoteApi(client).getCurrentPin() }.data!!.hours)
        assertEquals(30L, me.balance)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1 h", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
