package ads

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.awaitOnMain
import backend.startedProgram
import com.inmobi.sdk.InMobiSdk
import common.getAppPreferences
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 68 from the program's start: the ads MainActivity starts 5 s after its creation work out the
 * GDPR consent the consent form left (IAB TCF) and hand it on to the ad networks.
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
        startedProgram("consent-${System.nanoTime()}@mail.example")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        awaitOnMain { GdprConsentStore.consent != null }

        val consent = GdprConsentStore.consent!!
        assertEquals("1", consent.getString("gdpr"))
        assertEquals(false, consent.getBoolean(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE))
    }
}
