package dispatch

/** The list rows' ads: the placement that counts a row's tap and shows the banner every so many rows. */
typealias ViewModel = ads.AdBannerView

/** The banner slot's state a row keeps. */
typealias ItemHolder = ads.BannerState
