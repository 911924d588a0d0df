/*
 * Runs the same dismiss action whether the full-screen ad closes normally or fails to show.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenDismissCallback(private val onDismissed: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = onDismissed()
    override fun onAdFailedToShowFullScreenContent(adError: AdError) = onDismissed()
}
