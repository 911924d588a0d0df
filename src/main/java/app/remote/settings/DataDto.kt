/*
 * Groups the remote settings sections into one serializable record. coinCost and rewardSettings go
 * through their own annotated serializers.
 */
package app.remote.settings

import kotlinx.serialization.Serializable

@Serializable
data class DataDto(
    val adSettings: AdSettingsDto,
    val rewardSettings: RewardSettingsDto,
    val coinCost: CoinCostDto,
    val appVersion: AppVersionDto,
    val appSetting: AppSettingDto? = null,
    val appLogoId: Int? = null
) {
    companion object
}
