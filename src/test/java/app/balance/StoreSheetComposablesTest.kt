package app.balance

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.chat.DeviceDataRepository
import app.chat.Repository
import app.download.SessionDataSource
import app.purchase.ClaimTelegramRequested
import app.purchase.PurchaseViewModel
import backend.awaitOnMain
import backend.launched
import backend.startedProgram
import core.Strings
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 62: the chat add-on store sheet the rewards screen opens, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoreSheetComposablesTest {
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

    /** On the reactions tab the packs are listed; picking one and buying it adds its reactions and takes its price. */
    @Test
    fun boughtReactionPackAddsItsReactionsAndTakesItsPrice() {
        val (koin, _) = startedProgram("sheet-packs@mail.example")
        compose.waitForIdle()
        awaitOnMain { koin.launched() }
        // The activation's 20 coins and the daily reward's 5 pay for a 25-coin pack.
        val balance = runBlocking {
            koin.get<Repository>().fetchProfile()
            koin.get<DeviceDataRepository>().fetchAll().balance
        }
        val sheet = koin.get<ContentState>()
        koin.get<PurchaseViewModel>().onEvent(ClaimTelegramRequested)
        compose.setContent { sheet.renderContent(0, currentComposer) }

        compose.onNodeWithText(runBlocking { getString(Strings.thirdTabTitle) }).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("0 / 0 / 20").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0 / 0 / 20").performClick()
        compose.onNodeWithText(runBlocking { getString(Strings.confirm) }).performClick()
        val session = koin.get<SessionDataSource>()
        awaitOnMain { session.store.current().balance < balance }

        assertEquals(20, session.store.current().inventory.reaction)
        assertEquals(balance - 25, session.store.current().balance, 0.0)
    }

    /** A pack dearer than the balance can't be bought: once it is picked the buy button stays disabled, and no reactions come nor coins go. */
    @Test
    fun packBeyondTheBalanceCannotBeBought() {
        val (koin, _) = startedProgram("sheet-poor@mail.example")
        // The activation's 20 coins don't pay for a 25-coin pack.
        val balance = runBlocking { koin.get<DeviceDataRepository>().fetchAll().balance }
        val sheet = koin.get<ContentState>()
        koin.get<PurchaseViewModel>().onEvent(ClaimTelegramRequested)
        compose.setContent { sheet.renderContent(0, currentComposer) }

        compose.onNodeWithText(runBlocking { getString(Strings.thirdTabTitle) }).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("0 / 0 / 20").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0 / 0 / 20").performClick()
        compose.onNodeWithText(runBlocking { getString(Strings.confirm) }).assertIsNotEnabled().performClick()
        compose.waitForIdle()

        val session = koin.get<SessionDataSource>()
        assertEquals(0, session.store.current().inventory.reaction)
        assertEquals(balance, session.store.current().balance, 0.0)
    }
}
