package ads

// The list rows' names for the ads' placement, banner state, click and image callbacks.
typealias AdPlacement = AdBannerView
typealias AdState = BannerState
typealias AdsAction = AdAction
typealias AdsCallback = BannerAdVisibilityHandler
