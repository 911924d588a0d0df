package app.chat

import android.app.Activity
import android.os.Bundle
import ads.AdHelper
import ads.RewardedLoadCallback
import app.notifications.AdLoadCallback
import com.google.android.gms.ads.AbstractAdRequestBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.vungle.mediation.VungleAdapter

/**
 * Loads a rewarded ad for the activity it is given (moved out of the R8-merged
 * CallbackDispatcher2, kind 23): first is the ad helper, second the ad unit id, third the callback
 * that gets the loaded ad (null when the load failed).
 */
class DeferredCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
                val activity = value as Activity
                val helper = first as AdHelper
                helper.log("Preloading rewarded ad")
                val builder: AbstractAdRequestBuilder<AdRequest.Builder> = AdRequest.Builder()
                val bundle = Bundle()
                bundle.putString("userId", helper.accountManager.storage.currentUser().id)
                bundle.putInt("adOrientation", 1)
                // The user id and orientation go to the Vungle adapter as network extras. second
                // is the ad unit id passed to load.
                val request = builder.addNetworkExtrasBundle(VungleAdapter::class.java, bundle).build()
                val callback = third as AdLoadCallback
                RewardedAd.load(activity, second as String, request, RewardedLoadCallback(helper, callback))
                return Unit
    }
}
