/*
 * Holds reward amounts from remote settings: a daily reward list, empty when absent, and seven
 * optional Int rewards, null when absent. RewardSettingsDtoSerializer reads and writes it. It uses
 * the companion's cached list serializer for dailyReward and rebuilds instances through the
 * seen-mask constructor.
 */
package app.remote.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The annotation sends all serialization of this class through RewardSettingsDtoSerializer,
 * including when it appears inside DataDto.
 */
@Serializable(with = RewardSettingsDtoSerializer::class)
data class RewardSettingsDto(
    val dailyReward: List<Int> = emptyList(),
    val completeProfileReward: Int? = null,
    val completeBaseInfoReward: Int? = null,
    val rewardPerEachReferral: Int? = null,
    val watchVideoReward: Int? = null,
    val verifyBadgeReward: Int? = null,
    val followInstagramReward: Int? = null,
    val followTelegramReward: Int? = null
) {
    // Used by the serializer: a property whose bit in seen is clear keeps its default value.
    constructor(
        seen: Int,
        dailyReward: List<Int>?,
        completeProfileReward: Int?,
        completeBaseInfoReward: Int?,
        rewardPerEachReferral: Int?,
        watchVideoReward: Int?,
        verifyBadgeReward: Int?,
        followInstagramReward: Int?,
        followTelegramReward: Int?
    ) : this(
        dailyReward = if ((seen and 0x1) == 0) emptyList() else dailyReward!!,
        completeProfileReward = if ((seen and 0x2) == 0) null else completeProfileReward,
        completeBaseInfoReward = if ((seen and 0x4) == 0) null else completeBaseInfoReward,
        rewardPerEachReferral = if ((seen and 0x8) == 0) null else rewardPerEachReferral,
        watchVideoReward = if ((seen and 0x10) == 0) null else watchVideoReward,
        verifyBadgeReward = if ((seen and 0x20) == 0) null else verifyBadgeReward,
        followInstagramReward = if ((seen and 0x40) == 0) null else followInstagramReward,
        followTelegramReward = if ((seen and 0x80) == 0) null else followTelegramReward
    )

    /**
     * Slots 1 to 7 stay null, and the serializer reads only slot 0. With PUBLICATION mode,
     * concurrent first uses may each build a ListSerializer, but every caller gets the single
     * published instance.
     */
    companion object {
        // Per-property serializers built on first use; only the list property needs one.
        @JvmField
        val lazySerializers = arrayOfNulls<Lazy<KSerializer<List<Int>>>>(8).apply {
            set(index = 0, value = lazy(LazyThreadSafetyMode.PUBLICATION) {
                // A non-nullable list of non-nullable Ints, so a decoded dailyReward is never
                // null. This keeps the seen constructor's non-null assertion true whenever bit 0
                // is set.
                ListSerializer(Int.serializer())
            })
        }
    }
}
