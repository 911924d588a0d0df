/*
 * Runs once the ads SDK has finished starting. It logs each adapter's status, then reads the
 * stored TCF consent strings from the app preferences and logs which message the vendor and
 * purpose checks select. After that it sends one consent decision to IronSource, the data-use
 * registry and Vungle. Last, it builds a JSON object with gdpr and consent-available keys, passes
 * it to InMobi if that SDK is already running, and stores it in GdprConsentStore.
 */
package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.IronSource
import com.vungle.ads.VunglePrivacySettings
import org.json.JSONException
import org.json.JSONObject
import profile.dto.ProviderFactory

// Used in SdkInitCoroutine — logs adapter status, then applies GDPR decision.
class AdMobInitListener(private val owner: ConsentManager) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val statusMap = initializationStatus.adapterStatusMap
        for (adapter in statusMap.keys) {
            val status = statusMap[adapter]
            val desc = status?.description
            val latency = status?.latency
            Log.d(
                "Admob initialization",
                String.format("Adapter name: %s, Description: %s, Latency: %d", adapter, desc, latency)
            )
        }
        val context = KoinHolder.getKoin().scopeRegistry.rootScope.get(Context::class, null, null) as Context
        val prefs = AdMobManager.getAppPreferences(context)
        // A missing key falls back to empty, and the elvis turns a null result into empty too, so
        // the checks below never receive null.
        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLi = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLi = prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        // 755 is the vendor id checked in the TCF vendor strings
        val googleVendorConsent = AppUtils.isBitSet(755, vendorConsents)
        val googleVendorLi = AppUtils.isBitSet(755, vendorLi)
        // Purpose 1 is checked against the consent string only, while purposes 2, 7, 9 and 10 are
        // checked against both the consent and the legitimate-interest strings.
        val hasPurposeOne = AppUtils.hasAllPurposes(purposeConsents, listOf(1), googleVendorConsent)
        val googleAllowed = AppUtils.hasConsentOrInterest(listOf(2, 7, 9, 10), purposeConsents, purposeLi, googleVendorConsent, googleVendorLi)

        if (hasPurposeOne && googleAllowed) {
            LogUtil.logd(message = ProviderFactory(22))
        } else {
            LogUtil.logd(message = ProviderFactory(23))
        }

        // Consent is refused only when it is applied and not positive; every other case grants it,
        // including when consent is not applied.
        if (!AppUtils.isConsentPositive() && AppUtils.isGConsentApplied()) {
            LogUtil.logd(message = ProviderFactory(25))
            IronSource.setConsent(false)
            val consent = GdprConsent(1)
            DataConsentRegistry.addDataUseConsent(context, consent)
            VunglePrivacySettings.setGDPRStatus(false, "v1.0.0")
        } else {
            LogUtil.logd(message = ProviderFactory(24))
            IronSource.setConsent(true)
            val consent = GdprConsent(2)
            DataConsentRegistry.addDataUseConsent(context, consent)
            VunglePrivacySettings.setGDPRStatus(true, "v1.0.0")
        }

        // The gdpr flag comes from whether consent is applied, and the availability flag from
        // whether it is positive.
        val pubExt = JSONObject()
        try {
            if (AppUtils.isGConsentApplied()) {
                pubExt.put("gdpr", "1")
            } else {
                pubExt.put("gdpr", "0")
            }
            if (AppUtils.isConsentPositive()) {
                pubExt.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
            } else {
                pubExt.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // InMobi is updated only if it has already started, but pubExt is stored in either case.
        if (InMobiSdk.isSDKInitialized()) {
            InMobiSdk.updateGDPRConsent(pubExt)
        }
        GdprConsentStore.consent = pubExt

    }

}
