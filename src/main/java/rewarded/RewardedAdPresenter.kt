package rewarded

import android.app.Activity
import ads.AdHelper
import app.layout.Session
import kotlinx.datetime.Clock

/** Shows the user a rewarded ad: a loaded one that has not expired, else one loaded now. */
object RewardedAdPresenter {
    /**
     * [ads] holds the rewarded ads loaded earlier; one older than its timeout is dropped. The
     * first fresh one is taken out and handed to [show]; with none, [load] asks for one and hands
     * it to [show] once it is loaded (a failed load reports through the loader's own callback).
     */
    fun show(manager: AdHelper, ads: MutableList<Session>, activity: Activity?, load: (Any?) -> Any?, show: (Any?) -> Any?) {
        if (activity == null) {
            manager.log("No activity to show the rewarded ad on")
            return
        }
        val now = Clock.System.now().epochSeconds
        ads.removeAll { now - it.createdAtEpochSec >= it.timeoutSeconds }
        val ad = ads.removeFirstOrNull()
        if (ad != null) {
            show(ad)
        } else {
            load(show)
        }
    }
}
