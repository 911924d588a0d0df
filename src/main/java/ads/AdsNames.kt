package ads

/** A loaded ad with the time it was loaded (it expires after timeoutSeconds). */
typealias Session = app.layout.Session

/** The callback a rewarded-ad load reports to (RewardedLoadCallback's onLoaded). */
typealias AdLoadCallback = app.notifications.AdLoadCallback
