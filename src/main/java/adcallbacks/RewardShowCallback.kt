package adcallbacks

import ads.AdHelper
import ads.FullScreenDismissCallback
import app.layout.Session
import app.listeners.RewardListener
import app.navigation.RewardEarnedCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Shows a loaded rewarded ad (moved out of the R8-merged app.chat.CallbackDispatcher2, kind 22):
 * first is the ad helper, second the reward-earned callback, third the dismissed callback; the
 * value is the Session holding the ad.
 */
@Suppress("UNCHECKED_CAST")
class RewardShowCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
                val session = value as Session
                val onReward = second as () -> Any?
                val rewardCallback = RewardEarnedCallback(onReward)
                val onDismiss = third as () -> Unit
                val dismissCallback = FullScreenDismissCallback(onDismiss)
                val helper = first as AdHelper
                // Shows nothing when the helper is not ready or there is no current activity;
                // neither callback runs then.
                if (helper.isReady()) {
                    val activity = helper.currentActivity()
                    if (activity != null) {
                        val ad = session.payload as RewardedAd
                        // The content callback is set before show so the dismissal is not missed.
                        ad.setFullScreenContentCallback(dismissCallback)
                        ad.show(activity, RewardListener(rewardCallback, 14))
                    }
                }
                return Unit
    }
}
