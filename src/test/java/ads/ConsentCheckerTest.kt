package ads

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import common.getAppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 68: ad consent counts only with purposes 1, 3 and 4 and vendor 755's consent. */
@RunWith(RobolectricTestRunner::class)
class ConsentCheckerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = stopKoin()

    private fun given(purposes: String, vendors: String): Boolean {
        getAppPreferences(context).edit().putString("IABTCF_PurposeConsents", purposes)
            .putString("IABTCF_VendorConsents", vendors).commit()
        return ConsentChecker.isConsentGiven()
    }

    @Test
    fun consentNeedsTheListedPurposesAndVendor755() {
        stopKoin()
        startKoin { modules(module { single { context } }) }
        val vendor755 = "0".repeat(754) + "1"
        assertEquals(true, given("1111111111", vendor755))
        assertEquals(false, given("1101111111", vendor755))
        assertEquals(false, given("1111111111", "0".repeat(755)))
    }
}
