/*
 * Holds one activity entry: id, creation time, gender and a lite public profile.
 * ActivityListDataDtoSerializer builds it through the secondary constructor, passing a bitmask of
 * which fields were decoded.
 */
package app.activity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import profile.PublicProfileLiteDto

// Data class for the "data" list in the response
@Serializable(with = ActivityListDataDtoSerializer::class)
data class ActivityListDataDto(
    val _id             : String,
    val createdAt       : String,
    val gender          : Int,
    val publicData      : PublicProfileLiteDto,
) {
    // Used by the serializer; all four fields must have been decoded
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen            : Int,
        gender          : Int,
        _id             : String?,
        createdAt       : String?,
        publicData      : PublicProfileLiteDto?,
    ) : this(
        run {
            // Mask 15 covers bits 0 to 3, one per field; with seen = 7 publicData was never
            // decoded, 7 and 15 is 7, and the missing-field exception is thrown.
            if (15 != (seen and 15)) {
                throwMissingFieldException(seen, 15, ActivityListDataDtoSerializer.descriptor)
            }
            _id as String
        },
        createdAt as String,
        gender,
        publicData as PublicProfileLiteDto,
    )
}
