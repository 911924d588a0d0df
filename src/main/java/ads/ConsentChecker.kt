/*
 * Turns the IAB TCF strings saved in app preferences into one yes/no answer. isConsentGiven reads
 * four bit strings and requires purposes 1, 3 and 4 and positions 2, 7, 9 and 10 to pass the two
 * helper checks, gated by vendor 755's bits. Missing preferences read as empty strings, in which
 * every bit counts as unset. The Context comes from Koin, so one must be registered first.
 */
package ads

import android.content.Context
import common.getAppPreferences
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Reads the IAB TCF consent values stored in the app preferences.
 */
object ConsentChecker : KoinComponent {
    private val consentGivenToAll = AtomicBoolean(false)

    // Positions in the consent strings are 1-based
    fun isBitSet(index: Int, consentString: String): Boolean =
        consentString.length >= index && consentString[index - 1] == '1'

    /**
     * True only when every listed position is '1' and the flag is true; an empty list leaves just
     * the flag, and for "1011" with positions 1, 3 and 4, all three positions pass.
     */
    fun areAllPurposesGiven(
        purposeConsents: String,
        purposes: List<Int>,
        purposeOneTreatment: Boolean
    ): Boolean =
        purposes.all { isBitSet(it, purposeConsents) } && purposeOneTreatment

    fun areAllVendorsAllowed(
        vendors: List<Int>,
        purposeConsents: String,
        purposeLegitimateInterests: String,
        vendorConsent: Boolean,
        vendorLegitimateInterests: Boolean
    ): Boolean =
        vendors.all { vendor ->
            (isBitSet(vendor, purposeLegitimateInterests) && vendorLegitimateInterests)
                    || (isBitSet(vendor, purposeConsents) && vendorConsent)
        }

    fun isConsentGiven(): Boolean {
        val prefs = getAppPreferences(get<Context>())
        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLegitimateInterests =
            prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLegitimateInterests =
            prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        // Consent and legitimate interest of vendor 755
        val purpose1Consent = isBitSet(755, vendorConsents)
        val purpose1Interest = isBitSet(755, vendorLegitimateInterests)

        // The vendor-755 consent bit serves twice: as the purpose gate and as vendorConsent.
        return areAllPurposesGiven(purposeConsents, listOf(1, 3, 4), purpose1Consent) &&
                areAllVendorsAllowed(
                    listOf(2, 7, 9, 10),
                    purposeConsents,
                    purposeLegitimateInterests,
                    purpose1Consent,
                    purpose1Interest
                )
    }

    fun isGdprApplied(): Boolean =
        getAppPreferences(get<Context>()).getInt("IABTCF_gdprApplies", 0) == 1
}
