/*
 * Response envelope in which optional eventName, responseType, success and message accompany a
 * required InstantMessageListDto data payload.
 */
package chat.instantmessage.dto

import kotlinx.serialization.Serializable

@Serializable(with = GetInstantMessageListResponseDtoSerializer::class)
data class GetInstantMessageListResponseDto(
    val eventName: String?,
    val responseType: String?,
    val success: Boolean?,
    val message: String?,
    val data: InstantMessageListDto,
)
