package ads

/** A loaded ad with the time it was loaded (it expires after timeoutSeconds). */
typealias Session = app.layout.Session

/** The callback a rewarded-ad load reports to (RewardedLoadCallback's onLoaded). */
typealias AdLoadCallback = app.notifications.AdLoadCallback

/** The loaded interstitial InterstitialLambda shows: the Session InterstitialLoadCallback hands on. */
typealias LoadedAd = Session

/** The ad a loaded Session holds. */
val Session.ad: Any get() = payload

/**
 * The callback InterstitialLoadCallback hands a loaded ad to: app.camera.EventAdapter of kind 29
 * (the value as it stands), built by the interstitial preload as `ResultForwarder(29, onResult)`.
 */
typealias EventAdapter = (Any?) -> Any?
