package app.accounts.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import backend.tourSeen
import backend.ProgramHost
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ads.settings.AdSettingsRepository
import app.chat.DatabaseHolder
import app.ui.strings.AppStrings
import backend.Backend
import backend.awaitScene
import backend.clickMenuEntry
import backend.landedProgram
import backend.awaitOnMain
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 56 from the start, on the home deck the account menu opens: on the third launch the rate-the-app
 * sheet shows; its submit sends the stars to the server and marks the app rated, its dismiss only
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RatingSheetTest {
    @get:Rule(order = 0)
    val host = ProgramHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** The program on its third launch (the launches before counted; LaunchCountTest counts them), its home deck opened from the start (the landing scene's menu, its optional entry). */
    private fun thirdLaunchDeck(email: String): Koin {
        GlobalContext.get().get<DatabaseHolder>().saveSetting("appLaunchCountKey", "2", false) // two launches before; the splash counts this one
        val (koin, _) = landedProgram(email)
        koin.tourSeen()
        compose.clickMenuEntry(AppStrings.optionalEntry)
        compose.awaitScene(koin, "app.chat.actions.ProfileViewModel")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M5").fetchSemanticsNodes().isNotEmpty() }
        return koin
    }

    @Test
    fun theThirdLaunchAsksAndTheRatingReachesTheServer() {
        val email = "rate-${System.nanoTime()}@mail.example"
        val koin = thirdLaunchDeck(email)
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNodeWithText("O5").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M5").fetchSemanticsNodes().isEmpty() }
        val me = Backend.store.users.getValue(Backend.store.byEmail.getValue(email))
        awaitOnMain { me.feedback != null }
        assertEquals(4f, me.feedback!!["rating"]!!.jsonPrimitive.float)
        assertTrue(koin.get<AdSettingsRepository>().adSettingsSource.isShowCaseShown(10))
    }

    @Test
    fun dismissingLeavesTheAppUnrated() {
        val email = "later-${System.nanoTime()}@mail.example"
        val koin = thirdLaunchDeck(email)
        compose.onNodeWithText("N5").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M5").fetchSemanticsNodes().isEmpty() }
        assertFalse(koin.get<AdSettingsRepository>().adSettingsSource.isShowCaseShown(10))
        assertEquals(null, Backend.store.users.getValue(Backend.store.byEmail.getValue(email)).feedback)
    }
}
