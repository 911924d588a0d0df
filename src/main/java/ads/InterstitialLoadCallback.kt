/*
 * Logs each interstitial load result. When the helper is initialized and has an activity, it wraps
 * the loaded ad in a Session and passes it on.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val helper: AdHelper, private val onLoaded: EventAdapter) :
    InterstitialAdLoadCallback() {
    /**
     * A failure is only logged, and onLoaded is never called.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        helper.logMessage("Interstitial ad failed -> ${adError.responseInfo?.adapterResponses}")

    }

    override fun onAdLoaded(ad: InterstitialAd) {
        helper.logMessage(
            "Interstitial ad loaded from mediation -> ${
                ad.responseInfo.mediationAdapterClassName
            }"
        )
        if (helper.isInitialized() && helper.getActivity() != null) {
            val scopedAd = Session(ad)
            onLoaded(scopedAd)
        }

    }
}
