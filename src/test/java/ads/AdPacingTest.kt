package ads

import app.ads.settings.AdSettingsLoader
import app.chat.DatabaseHolder
import backend.Backend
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

/** Job 67: the ad placements of the started program follow the remote ad settings. */
@RunWith(RobolectricTestRunner::class)
class AdPacingTest {
    @After
    fun stop() {
        Backend.homeInterstitialEvery = 0
        stopKoin()
    }

    /** With the home house interstitial switched on every third action, the third action opens it, the first two don't. */
    @Test
    fun homeInterstitialOpensOnEveryThirdAction() {
        Backend.homeInterstitialEvery = 3
        val (koin, _) = startedProgram("pacing@mail.example")
        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { koin.get<AdSettingsLoader>().getSettings().adSettings.homeInterstitialInterval == 3 }
        val ads = koin.get<AdBannerView>()

        ads.onUserAction()
        ads.onUserAction()
        assertFalse(ads.interstitialVisible.value)
        ads.onUserAction()

        assertTrue(ads.interstitialVisible.value)
    }
}
