package adconfig

import app.setting.remote.AdSettingModel

/**
 * The ad switches and pacing that ads.AdBannerView reads, taken from the remote ad settings
 * ([AdSettingModel]). Every banner place has an AdMob switch and a custom (house ad) switch; when
 * both are on, the view alternates between the two.
 */
class AdConfig(private val settings: AdSettingModel) {
    /** The AdMob banner ad unit the banner places request. */
    val bannerAdUnit: String get() = settings.bannerAdUnit

    /** The AdMob rewarded ad may be offered. */
    val rewardAdEnabled: Boolean get() = settings.rewardedAdmob

    /** Activity lists: a banner after every n-th entry. */
    val periodicBannerInterval: Int get() = settings.activityBannerInterval
    val periodicAdmobEnabled: Boolean get() = settings.activityBannerAdmob
    val periodicCustomEnabled: Boolean get() = settings.activityBannerCustom

    /** The banner under a displayed profile. */
    val sectionAdmobEnabled: Boolean get() = settings.displayProfileBannerAdmob
    val sectionCustomEnabled: Boolean get() = settings.displayProfileBannerCustom

    /** The banner of the nearby list. */
    val slotAdmobEnabled: Boolean get() = settings.nearbyBannerAdmob
    val slotCustomEnabled: Boolean get() = settings.nearbyBannerCustom

    /** The banner of the menu. */
    val rowAdmobEnabled: Boolean get() = settings.menuBannerAdmob
    val rowCustomEnabled: Boolean get() = settings.menuBannerCustom

    /** The house interstitial on the home screen, opened on every n-th user action. */
    val interstitialEnabled: Boolean get() = settings.homeInterstitialCustom
    val interstitialFrequency: Int get() = settings.homeInterstitialInterval
}
