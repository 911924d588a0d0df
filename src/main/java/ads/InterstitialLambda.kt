package ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Case 24: shows a loaded interstitial on the current activity when the AdHelper is ready.
 * Moved unchanged out of the R8-merged app.async.callbacks.DispatchLambda (same case indexes).
 */
class InterstitialLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        return when (caseIndex) {
            24 -> {
                val loaded = argument as LoadedAd
                val adHelper = captured as AdHelper
                if (adHelper.isReady()) {
                    val activity = adHelper.currentActivity()
                    if (activity != null) {
                        (loaded.ad as InterstitialAd).show(activity)
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}
