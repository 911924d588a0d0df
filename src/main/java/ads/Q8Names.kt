package ads

/** The consent checks of [ConsentChecker] under the names the ad start-up code calls them by. */
internal object AppUtils {
    @JvmStatic
    fun isBitSet(index: Int, consentString: String): Boolean = ConsentChecker.isBitSet(index, consentString)

    @JvmStatic
    fun hasAllPurposes(purposeConsents: String, purposes: List<Int>, purposeOneTreatment: Boolean): Boolean =
        ConsentChecker.areAllPurposesGiven(purposeConsents, purposes, purposeOneTreatment)

    @JvmStatic
    fun hasConsentOrInterest(
        vendors: List<Int>,
        purposeConsents: String,
        purposeLegitimateInterests: String,
        vendorConsent: Boolean,
        vendorLegitimateInterests: Boolean,
    ): Boolean = ConsentChecker.areAllVendorsAllowed(
        vendors, purposeConsents, purposeLegitimateInterests, vendorConsent, vendorLegitimateInterests
    )

    @JvmStatic
    fun isConsentPositive(): Boolean = ConsentChecker.isConsentGiven()

    @JvmStatic
    fun isGConsentApplied(): Boolean = ConsentChecker.isGdprApplied()
}

/** Napier's debug log under the name the ad code calls it by; the message is built only when logged. */
internal object LogUtil {
    @JvmStatic
    fun logd(throwable: Throwable? = null, tag: String? = null, message: () -> Any?) {
        io.github.aakira.napier.Napier.d(throwable, tag) { message().toString() }
    }
}
