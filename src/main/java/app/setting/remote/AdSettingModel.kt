/*
 * Holds remote ad settings: intervals, on and off switches for each placement and source, and ad
 * unit identifiers. Every property has a default, which AdSettingModelSerializer uses both to fill
 * keys missing from input and to skip writing unchanged values.
 */
package app.setting.remote

import kotlinx.serialization.Serializable

/**
 * These defaults are repeated as literals in AdSettingModelSerializer, so a default changed here
 * must also be changed there.
 */
@Serializable(with = AdSettingModelSerializer::class)
data class AdSettingModel(
    val homeInterstitialInterval: Int = 5,
    val homeInterstitialAdmob: Boolean = true,
    val homeInterstitialCustom: Boolean = true,
    val dialogAdInterval: Int = 2,
    val dialogAd: Boolean = true,
    val displayProfileBannerAdmob: Boolean = true,
    val displayProfileBannerCustom: Boolean = true,
    val activityBannerInterval: Int = 5,
    val activityBannerAdmob: Boolean = true,
    val activityBannerCustom: Boolean = true,
    val nearbyBannerAdmob: Boolean = true,
    val nearbyBannerCustom: Boolean = true,
    val menuBannerAdmob: Boolean = true,
    val menuBannerCustom: Boolean = true,
    val rewardedAdmob: Boolean = true,
    val rewardedCustom: Boolean = false,
    val bannerAdUnit: String = "YOUR_BANNER_AD_UNIT_ID",
    val menuBannerAdUnit: String = "YOUR_BANNER_AD_UNIT_ID",
    val interstitialAdUnit: String = "YOUR_INTERSTITIAL_AD_UNIT_ID",
    val rewardedAdUnit: String = "YOUR_REWARDED_AD_UNIT_ID",
) {
    companion object
}
