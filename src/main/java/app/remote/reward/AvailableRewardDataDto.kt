package app.remote.reward

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AvailableRewardDataDtoSerializer::class)
data class AvailableRewardDataDto(
    val available: Boolean,
    val dailyReward: List<AvailableDailyRewardDto>
) {
    // Used by the serializer; "seen" holds one bit per element read, all of which are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, available: Boolean, dailyReward: List<AvailableDailyRewardDto>?) : this(
        available,
        dailyReward.also {
            // 3 covers bits 0 and 1, so a seen of 1 reports dailyReward as missing. The check runs
            // before the !!, so the result is a missing-field error, not a NullPointerException.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, AvailableRewardDataDtoSerializer.descriptor)
            }
        }!!
    )

    /**
     * PUBLICATION mode takes no lock. Racing threads may each build a serializer, but all of them
     * then use the first one stored.
     */
    companion object {
        // Element serializers created on first use; index 0 needs none.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<List<AvailableDailyRewardDto>>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AvailableDailyRewardDtoSerializer) }
        )
    }
}
