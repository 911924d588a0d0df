package app.data.remote

import kotlinx.serialization.Serializable as Serializable2
import serializers.throwMissingFieldException

@Serializable2
data class BlockUserBody(
    val userId: String,
) {
    // Used when deserializing; fails if the userId field was never read
    constructor(seen: Int, userId: String?) : this(
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, BlockUserBodySerializer.descriptor)
        } else {
            // Bit 0 is set only after a string was decoded, so this cast does not meet null here.
            userId as String
        }
    )
}
