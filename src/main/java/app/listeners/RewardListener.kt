package app.listeners

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** The reward listener a shown rewarded ad reports to (kind 14): the earned reward goes to [callback]. */
@Suppress("UNCHECKED_CAST")
class RewardListener(val callback: Any?, val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (callback as (Any?) -> Any?).invoke(rewardItem)
    }
}
