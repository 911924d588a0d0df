@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package profile.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * data has no default, so a response without it fails to decode.
 */
@Serializable
data class ProfileDto(
    val status: Int = 0,
    val success: Boolean = false,
    val message: String = "",
    val data: DataDto,
) {
    /**
     * Used by ProfileDtoSerializer: bit i of bitMask0 tells whether element i was decoded; absent
     * status, success and message take their defaults, and an absent data fails as a missing field.
     */
    constructor(bitMask0: Int, status: Int, success: Boolean, message: String?, data: DataDto?) : this(
        status = if ((bitMask0 and 0x1) == 0) 0 else status,
        success = if ((bitMask0 and 0x2) == 0) false else success,
        message = if ((bitMask0 and 0x4) == 0) "" else message!!,
        data = if ((bitMask0 and 0x8) == 0) {
            throwMissingFieldException(bitMask0, 0x8, serializer().descriptor)
            throw IllegalStateException()
        } else data!!,
    )
}
