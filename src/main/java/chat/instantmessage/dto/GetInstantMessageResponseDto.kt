/*
 * Single-message response envelope: optional eventName, responseType, success and message, plus a
 * required InstantMessageDto data payload.
 */
package chat.instantmessage.dto

import kotlinx.serialization.Serializable

@Serializable(with = GetInstantMessageResponseDtoSerializer::class)
data class GetInstantMessageResponseDto(
    val eventName: String?,
    val responseType: String?,
    val success: Boolean?,
    val message: String?,
    val data: InstantMessageDto,
)
