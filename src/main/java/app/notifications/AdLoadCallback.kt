package app.notifications

/** The callback a rewarded-ad load reports to: the loaded ad, or null when none was loaded. */
typealias AdLoadCallback = (Any?) -> Unit
