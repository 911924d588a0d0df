package app.activity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import profile.PublicProfileLiteDto

// Data class for the "data" list in the response
@Serializable(with = BlockListDataDtoSerializer::class)
data class BlockListDataDto(
    @SerialName("_id")
    val id: String,
    val publicData: PublicProfileLiteDto) {

    // Used by the serializer; both fields must have been decoded
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, publicData: PublicProfileLiteDto?) : this(
        run {
            // Bit 0 is _id and bit 1 is publicData. A seen of 1 means publicData was absent, so
            // this throws.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, BlockListDataDtoSerializer.descriptor)
            }
            id as String
        },
        publicData as PublicProfileLiteDto
    )
}
