package ads

import app.ads.settings.AdSettingsLoader
import app.chat.DatabaseHolder
import backend.Backend
import backend.Settings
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

/** Job 61: the rewarded ad, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {
    @After
    fun stop() {
        Backend.rewardedAds = false
        stopKoin()
    }

    /** With the rewarded ad switched on, the ad network has none to give (no fill): the failure is reported and nothing is earned. */
    @Test
    fun rewardedAdWithNoFillReportsTheFailure() {
        Backend.rewardedAds = true
        val (koin, _) = startedProgram("rewarded@mail.example")
        runBlocking { koin.get<DatabaseHolder>().fetchSettings() }
        awaitOnMain { koin.get<AdSettingsLoader>().getSettings().adSettings.rewardedAdUnit == Settings.rewardedAdUnit }
        val ads = koin.get<AdHelper>()
        ads.load()
        awaitOnMain { ads.initialized }

        var earned = false
        var failed = false
        koin.get<AdBannerView>().showRewardAd({ earned = true }, {}, { failed = true })
        awaitOnMain { failed }

        assertTrue(failed)
        assertFalse(earned)
    }
}
