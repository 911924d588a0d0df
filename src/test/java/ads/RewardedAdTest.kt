package ads

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.account.DeviceInfoUpdater
import app.ads.settings.AdSettingsLoader
import app.chat.DatabaseHolder
import backend.Backend
import backend.Served
import backend.Settings
import backend.awaitOnMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.quavovo.android.MainActivity

/** Job 61: the rewarded ad, on the Koin MainApplication started, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Served

    @After
    fun stop() {
        Backend.rewardedAds = false
        stopKoin()
    }

    /** With the rewarded ad switched on, the ad network has none to give (no fill): the failure is reported and nothing is earned. */
    @Test
    fun rewardedAdWithNoFillReportsTheFailure() {
        Backend.rewardedAds = true
        // The placement single and the session updater as their (still out) definitions build them.
        loadKoinModules(module {
            single { AdBannerView() }
            single { DeviceInfoUpdater(get(), get()) }
        })
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val koin = GlobalContext.get()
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
