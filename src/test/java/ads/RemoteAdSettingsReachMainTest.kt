package ads

import app.chat.DatabaseHolder
import backend.awaitOnMain
import backend.startedProgram
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.Impressions

/** Job 67: the remote ad settings reach the AdSettings MainActivity watches, which switches the ads off. */
@RunWith(RobolectricTestRunner::class)
class RemoteAdSettingsReachMainTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun remoteSettingsWithAdsOffSwitchTheAdsOff() {
        // The started (signed-in) shell loads the remote settings at once too (InviteFlowViewModel), through the same fetch.
        val (koin, _) = startedProgram("adsoff@mail.example")

        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { !koin.get<AdSettings>().settings.value.areAdsEnabled && Impressions.adsDisabled }

        assertFalse(koin.get<AdSettings>().settings.value.areAdsEnabled)
        assertTrue(Impressions.adsDisabled)
    }
}
