/*
 * Flat immutable record that carries several groups of settings in one value: ad fields matching
 * AdSettingEntity, cost and reward values, version and address fields matching AppVersionEntity,
 * and three trailing Longs. Unlike those two classes, it gives no field a default, so callers must
 * pass every argument, id included.
 */
package app.settings

/**
 * dailyReward is the only non-null String in this class, while the other Strings are nullable;
 * data class equality compares all fields, so two instances differ if any one setting differs.
 */
data class GetAllSettingsEntity(
    val id: Long,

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
    val rewardedCustom: Long,

    val bannerAdUnit: String?,
    val menuBannerAdUnit: String?,
    val interstitialAdUnit: String?,
    val rewardedAdUnit: String?,

    val instantMessageCost: Long,
    val voiceChatCost: Long,
    val reactionCost: Long,
    val undoLikeCost: Long,
    val undoDislikeCost: Long,
    val homeCountryFilterCost: Long,
    val homeOriginalityFilterCost: Long,

    val dailyReward: String,
    val completeProfileReward: Long,
    val completeBaseInfoReward: Long,
    val rewardPerEachReferral: Long,
    val watchVideoReward: Long,
    val verifyBadgeReward: Long,
    val followInstagramReward: Long,
    val followTelegramReward: Long,

    val minVersion: Long,
    val latestVersion: Long,
    val serverAddress: String?,
    val downloadLink: String?,
    val instagramAddress: String?,
    val telegramAddress: String?,
    val twitterAddress: String?,

    val logoId: Long,
    val integrityCheck: Long,
    val fingerprintRequired: Long
)
