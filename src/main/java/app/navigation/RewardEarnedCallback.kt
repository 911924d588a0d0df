package app.navigation

import com.google.android.gms.ads.rewarded.RewardItem

// ConditionalCallback's else branch (29), the rewarded ad's earned-reward callback (moved unchanged).
class RewardEarnedCallback(
  val callback: () -> Any?,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return run {
        // Any kind outside 0 to 28, including negative kinds, lands here and needs a RewardItem.
        value as RewardItem
        callback.invoke()
        Unit
      }
  }
}
