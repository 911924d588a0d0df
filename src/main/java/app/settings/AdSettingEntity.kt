/*
 * Immutable record of ad settings that holds Long values for each placement and four nullable ad
 * unit strings; id is 1 unless a value is given.
 */
package app.settings

/**
 * The fields and their order match the ad block of GetAllSettingsEntity, but here rewardedCustom
 * defaults to 0, so callers may omit it.
 */
data class AdSettingEntity(
    val id: Long = 1,

    val homeInterstitialInterval: Long,
    val homeInterstitialAdmob: Long,
    val homeInterstitialCustom: Long,
    val dialogAdInterval: Long,
    val dialogAd: Long,
    val displayProfileBannerAdmob: Long,
    val displayProfileBannerCustom: Long,
    val activityBannerInterval: Long,
    val activityBannerAdmob: Long,
    val activityBannerCustom: Long,
    val nearbyBannerAdmob: Long,
    val nearbyBannerCustom: Long,
    val menuBannerAdmob: Long,
    val menuBannerCustom: Long,
    val rewardedAdmob: Long,
    val rewardedCustom: Long = 0,

    val bannerAdUnit: String?,
    val menuBannerAdUnit: String?,
    val interstitialAdUnit: String?,
    val rewardedAdUnit: String?
)
