/*
 * Envelope holding a list of UserProfileDto plus message, status and success. Its companion
 * supplies the lazy list serializer.
 */
package app.calbetia

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import profile.dto.ProfileDataDtoSerializer
import profile.dto.UserProfileDto

@Serializable
data class HomeUsersListDto(
    val data: List<UserProfileDto>,
    val message: String,
    val status: Int,
    val success: Boolean,
) {
    /**
     * Array indices follow the descriptor order data, message, status, success. The serializer
     * reads index 0 with !!, so that entry must stay non-null.
     */
    companion object {
        // Per-element serializers; only the list element needs one, created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ProfileDataDtoSerializer) },
            null,
            null,
            null
        )
    }
}
