/*
 * Holds a reward response: the nested payload, a message, a status and a success flag. The
 * secondary constructor, called from AvailableRewardDtoSerializer.deserialize, requires every
 * element to have been read.
 */
package app.remote.reward

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AvailableRewardDtoSerializer::class)
data class AvailableRewardDto(
    val data: AvailableRewardDataDto,
    val message: String,
    val status: Int,
    val success: Boolean
) {
    // Used by the serializer; "seen" holds one bit per element read, all of which are required.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        data: AvailableRewardDataDto?,
        message: String?,
        status: Int,
        success: Boolean
    ) : this(
        data.also {
            // All four bits 1, 2, 4 and 8 must be set; seen 13 (message missing) gives 13 and 15 =
            // 13, so a missing-field error is thrown before the !! checks.
            if (15 != (seen and 15)) {
                throwMissingFieldException(seen, 15, AvailableRewardDtoSerializer.descriptor)
            }
        }!!,
        message!!,
        status,
        success
    )

    companion object
}
