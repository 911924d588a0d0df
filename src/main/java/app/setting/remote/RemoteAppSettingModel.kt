/*
 * Groups the five remote settings sections, each defaulting to its own no-argument instance, and
 * is encoded and decoded through RemoteAppSettingModelSerializer.
 */
package app.setting.remote

import kotlinx.serialization.Serializable

@Serializable(with = RemoteAppSettingModelSerializer::class)
data class RemoteAppSettingModel (

    val adSettings: AdSettingModel = AdSettingModel(),
    val rewardSettings: RewardSettingsModel = RewardSettingsModel(),
    val coinCost: CoinCostModel = CoinCostModel(),
    val appVersion: AppVersionModel = AppVersionModel(),
    val appSetting: AppSettingModel = AppSettingModel()

) {
    companion object
}
