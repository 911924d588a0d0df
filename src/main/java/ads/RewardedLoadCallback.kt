/*
 * On success, sets server-side verification to the current user's id. In both outcomes it calls
 * onLoaded only when the helper is ready, with null on failure.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

class RewardedLoadCallback(private val helper: AdHelper, private val onLoaded: AdLoadCallback) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (helper.isInitialized() && helper.getActivity() != null) {
            onLoaded(null)
        }

    }

    override fun onAdLoaded(ad: RewardedAd) {
        helper.logMessage("Rewarded ad loaded from mediation -> ${ad.responseInfo.mediationAdapterClassName}")

        // The options are set before the readiness check, so they apply even if onLoaded is
        // skipped.
        val options = ServerSideVerificationOptions.Builder().setUserId(helper.viewModel.store.current().id).build()
        ad.setServerSideVerificationOptions(options)
        if (helper.isInitialized() && helper.getActivity() != null) {
            onLoaded(ad)
        }

    }
}
