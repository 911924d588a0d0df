package adcallbacks

import ads.AdHelper as InterstitialAdManager
import app.adresult.AdResultListener
import app.chat.DeferredCallback

/**
 * The rewarded ad's loader that AdBannerView.showRewardAd hands to RewardedAdPresenter (moved out
 * of the R8-merged app.chat.CallbackDispatcher, kind 19): given the callback that takes the loaded
 * ad, it asks for a rewarded ad; a failed load calls the ad-failed callback (secondArg).
 */
@Suppress("UNCHECKED_CAST")
class RewardFailureCallback(val kind: Int, val firstArg: Any?, val secondArg: Any?) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? {
        val preloadResult = p1 as (Any?) -> Any?
        val manager = firstArg as InterstitialAdManager
        val unitId = manager.settings.rewardedAdUnit
        val listener = AdResultListener(secondArg as () -> Any?, preloadResult)
        val loader = DeferredCallback(manager, unitId, listener, 23)
        // With no active manager or no current activity, nothing loads and neither callback is
        // called.
        if (manager.isActive()) {
          val activity = manager.currentActivity()
          if (activity != null) {
            loader.invoke(activity)
          }
        }
    return Unit
  }
}
