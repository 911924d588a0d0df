package app.ads

/** The banner view factory reads AdHelper (its bannerViews and currentActivity) under this name. */
typealias AdManager = ads.AdHelper
