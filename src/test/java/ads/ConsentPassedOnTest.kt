package ads

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.awaitOnMain
import backend.startedProgram
import com.inmobi.sdk.InMobiSdk
import common.getAppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 68 from the program's start: the ad start-up of the AdHelper MainActivity holds works out the
 * GDPR consent the consent form left (IAB TCF) and hands it on to the ad networks.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentPassedOnTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun consentRefusedUnderGdprIsHandedOnWhenTheAdsStart() {
        getAppPreferences(ApplicationProvider.getApplicationContext<Context>()).edit()
            .putInt("IABTCF_gdprApplies", 1)
            .putString("IABTCF_PurposeConsents", "1101111111")
            .putString("IABTCF_VendorConsents", "0".repeat(754) + "1").commit()
        GdprConsentStore.consent = null
        val (koin, _) = startedProgram("consent-${System.nanoTime()}@mail.example")

        koin.get<AdHelper>().load()
        awaitOnMain { GdprConsentStore.consent != null }

        val consent = GdprConsentStore.consent!!
        assertEquals("1", consent.getString("gdpr"))
        assertEquals(false, consent.getBoolean(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE))
    }

    /** A load made while no activity is attached starts nothing and leaves the ad start-up to the next load. */
    @Test
    fun aLoadWithoutTheActivityLeavesTheStartToTheNextLoad() {
        GdprConsentStore.consent = null
        val (koin, _) = startedProgram("consent-${System.nanoTime()}@mail.example")
        val ads = koin.get<AdHelper>()
        val activity = ads.activity
        ads.activity = null
        ads.load()
        assertFalse(ads.initialized)

        ads.activity = activity
        ads.load()
        awaitOnMain { GdprConsentStore.consent != null }

        assertNotNull(GdprConsentStore.consent)
    }
}
