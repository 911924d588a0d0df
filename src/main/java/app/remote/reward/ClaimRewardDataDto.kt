package app.remote.reward

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ClaimRewardDataDtoSerializer::class)
data class ClaimRewardDataDto(
    val rewardAmount: Int,
    val fullName: String
) {
    // Used by the serializer; "seen" holds one bit per element read, all of which are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, rewardAmount: Int, fullName: String?) : this(
        rewardAmount,
        fullName.also {
            // 3 needs both bits. The check runs before the !!, so a missing fullName is reported
            // as a missing field, not a NullPointerException.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, ClaimRewardDataDtoSerializer.descriptor)
            }
        }!!
    )

    companion object
}
