/*
 * Holds one pin list entry, with its own fields plus the nested pin and user, serialized by
 * PinListDataDtoSerializer.
 */
package app.activity

import kotlinx.serialization.Serializable

@Serializable(with = PinListDataDtoSerializer::class)
data class PinListDataDto internal constructor(
    val id: String, 
    val createdAt: String, 
    val expireAt: String, 
    val hours: Int, 
    val pin: PinItemDto, 
    val updatedAt: String, 
    val user: PinListUserDto) {
    companion object
}
