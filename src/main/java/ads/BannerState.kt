/*
 * Pairs an ad size with one Compose visibility state that starts Hidden and is exposed under two
 * names.
 */
package ads

import ads.AdSize
import androidx.compose.runtime.mutableStateOf

data class BannerState(val size: AdSize) {
    private val _visibility = mutableStateOf(AdBannerVisibility.Hidden)
    val visibilityRef = _visibility
    @JvmField
    val visibility = _visibility
}
