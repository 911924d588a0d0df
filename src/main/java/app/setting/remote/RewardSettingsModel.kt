/*
 * Holds reward amounts from remote settings, each defaulting to 20, plus a dailyReward list
 * defaulting to empty. It is read and written through RewardSettingsModelSerializer.
 */
package app.setting.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = RewardSettingsModelSerializer::class)
data class RewardSettingsModel(
    val dailyReward: List<Any> = emptyList(),
    val completeProfileReward: Int = 20,
    val completeBaseInfoReward: Int = 20,
    val rewardPerEachReferral: Int = 20,
    val watchVideoReward: Int = 20,
    val verifyBadgeReward: Int = 20,
    val followInstagramReward: Int = 20,
    val followTelegramReward: Int = 20,
) {
    internal companion object {
        /**
         * Has one slot per element, in element order. Only dailyReward needs a list serializer,
         * which is built on first use; PUBLICATION mode lets racing threads build it, but all of
         * them use one stored value.
         */
        val lazySerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Int.serializer()) },
                null, null, null, null, null, null, null
            )
    }
}
