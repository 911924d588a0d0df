package app.balance

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.chat.dto.Errors
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 58: the coin-cost sheet (balance against a feature's price) as the Koin MainApplication started registers it. */
@RunWith(RobolectricTestRunner::class)
class CoinCostSheetTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            // An earlier test's app coroutines that outlived its program leave failures behind.
            try { runTest {} } catch (e: IllegalStateException) { if (e.javaClass.simpleName != "UncaughtExceptionsBeforeTest") throw e }
        }

        override fun after() = stopKoin()
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** The sheet shows the balance and the price it was opened with; its button runs the confirm it was given, which closes it. */
    @Test
    fun sheetShowsBalanceAndPriceAndItsButtonConfirms() {
        val (koin, _) = startedProgram("coin-sheet@mail.example")
        val sheet = koin.get<ChatFeatureState>()
        compose.setContent { sheet.Content() }

        var confirmed = false
        // As every caller's confirm does, this one closes the sheet first.
        sheet.show(isPro = false, featureName = "voice", ratio = 12.0, count = 7, onConfirm = { sheet.dismiss(); confirmed = true })
        compose.waitUntil(10_000) { compose.onAllNodesWithText("12.0").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("7").assertExists()
        compose.onNodeWithText(runBlocking { getString(Errors.buttonLabel) }).performClick()
        compose.waitForIdle()

        assertTrue(confirmed)
        assertFalse(sheet.visible.value)
    }
}
