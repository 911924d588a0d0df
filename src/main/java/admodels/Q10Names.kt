package admodels

// The house ads of ads.AdBannerView under the names it uses: the same models the ad click
// actions (ads.AdAction) read, by kind: the carousel banner, the popup (kinds 3-5), the dialog
// (kinds 6-8) and the timed popup (kinds 0-2).
typealias BannerCampaign = ads.model.BannerAdModel
typealias PopupAd = ads.model.InterstitialAdModel
typealias DialogAd = ads.model.NewsAdModel
typealias TimedPopupAd = ads.model.RewardedAdModel
