package app.remote.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable data class to save the app settings.
 *
 * @property status to store the status value.
 * @property success to store if the operation was a success.
 * @property message to store the message value.
 * @property data to store the data value.
 */
@Serializable
@SerialName("uk.quavovo.data.remote.dto.settings.RemoteSettingsDto")
data class RemoteSettingsDto(

	@SerialName("status")
	val status: Int? = null,

	@SerialName("success")
	val success: Boolean? = null,

	@SerialName("message")
	val message: String? = null,

	@SerialName("data")
	val data: DataDto

) {
	/**
	 * To store the app settings data.
	 *
	 * @property adSettings to store ad related data.
	 * @property rewardSettings to store reward settings data.
	 * @property coinCost to store coin cost data.
	 * @property appVersion to store the app version data.
	 * @property appSetting to store the app settings data.
	 * @property appLogoId to store the app logo id value.
	 */
	@Serializable(with = DataDtoSerializer::class)
	data class DataDto(

		@SerialName("adSettings")
		val adSettings: AdSettingsDto,

		@SerialName("rewardSettings")
		val rewardSettings: RewardSettingsDto,

		@SerialName("coinCost")
		val coinCost: CoinCostDto,

		@SerialName("appVersion")
		val appVersion: AppVersionDto,

		@SerialName("appSetting")
		val appSetting: AppSettingDto? = null,

		@SerialName("appLogoId")
		val appLogoId: Int? = null
	)
}
