package app.profile5

import android.os.Looper
import app.ads.settings.AdSettingsLoader
import app.balance.ChatFeatureState
import app.chat.DatabaseHolder
import backend.Settings
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The coin check before a chat request (ThresholdAction, the coin-cost sheet's confirm), on the
 * settings and sheet the started program holds: a balance of at least the server's instant-message
 * cost goes ahead, one coin less does not, and the sheet closes either way.
 */
@RunWith(RobolectricTestRunner::class)
class ThresholdActionTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun balanceIsCheckedAgainstTheInstantMessageCost() {
        val (koin, _) = startedProgram("threshold@mail.example")
        val settings = koin.get<AdSettingsLoader>()
        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { settings.getSettings().coinCost.instantMessageCost == Settings.costs.instantMessage }
        val sheet = koin.get<ChatFeatureState>()
        val outcomes = mutableListOf<Any?>()
        for (balance in listOf(Settings.costs.instantMessage.toDouble(), Settings.costs.instantMessage - 1.0)) {
            val check = ThresholdAction(sheet, balance, settings) { outcomes += it }
            sheet.show(true, "chat", balance, Settings.costs.instantMessage) { check() }
            sheet.onConfirm!!()
            assertFalse(sheet.visible.value)
        }
        // The sheet's values are snapshot state written outside a composition: let the main
        // thread apply them now, before the looper is emptied for the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(ThresholdExceeded, ThresholdNotExceeded), outcomes)
    }
}
