/*
 * Carries one optional photoUpdatePrompt string, null by default, serialized through
 * ProfileSystemMessageDtoSerializer.
 */
package profile.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ProfileSystemMessageDtoSerializer::class)
data class ProfileSystemMessageDto(
    @JvmField
    @SerialName("photoUpdatePrompt")
    public val photoUpdatePrompt: String? = null ,
) {
    companion object
}
