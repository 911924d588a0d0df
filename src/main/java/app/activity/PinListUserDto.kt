/*
 * Holds the user of a pin list entry, with publicData typed from the profile package, serialized
 * by PinListUserDtoSerializer.
 */
package app.activity

import kotlinx.serialization.Serializable
import profile.PublicProfileLiteDto

@Serializable(with = PinListUserDtoSerializer::class)
data class PinListUserDto internal constructor(
    val id: String, 
    val gender: Int, 
    val publicData: PublicProfileLiteDto, 
    val refCode: String) {
    companion object
}
