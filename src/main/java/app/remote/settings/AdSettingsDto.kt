/*
 * Holds remote ad configuration as one serializable value: paired on/off flags for two ad sources
 * per placement, interval counts for home interstitials, dialog ads and activity banners, and
 * optional ad unit strings.
 */
package app.remote.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults are required when decoding, so input missing any of them fails; only
 * dialogAdInterval, dialogAd and the ad unit strings may be absent.
 */
@Serializable
@SerialName("uk.quavovo.data.remote.dto.settings.RemoteSettingsDto.DataDto.AdSettingsDto")
data class AdSettingsDto(
    val homeInterstitialInterval: Int,
    val homeInterstitialAdmob: Boolean,
    val homeInterstitialCustom: Boolean,
    val dialogAdInterval: Int = 10,
    val dialogAd: Boolean = true,
    val displayProfileBannerAdmob: Boolean,
    val displayProfileBannerCustom: Boolean,
    val activityBannerInterval: Int,
    val activityBannerAdmob: Boolean,
    val activityBannerCustom: Boolean,
    val nearbyBannerAdmob: Boolean,
    val nearbyBannerCustom: Boolean,
    val menuBannerAdmob: Boolean,
    val menuBannerCustom: Boolean,
    val rewardedAdmob: Boolean,
    val bannerAdUnit: String? = null,
    val menuBannerAdUnit: String? = null,
    val interstitialAdUnit: String? = null,
    val rewardedAdUnit: String? = null,
)
