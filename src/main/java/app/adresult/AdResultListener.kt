package app.adresult

import ads.Session

/**
 * What a rewarded-ad load hands back: a loaded ad goes on to [onResult] as a Session (the ad with
 * its load time), a failed load (null) calls [onFailed].
 */
class AdResultListener(private val onFailed: () -> Any?, private val onResult: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(ad: Any?) {
        if (ad == null) {
            onFailed()
        } else {
            onResult(Session(ad))
        }
    }
}
