package app.activity

import kotlinx.serialization.Contextual
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

/**
 * A missing nextPage or prevPage decodes as 0, while an explicit null stays null.
 */
@Serializable
data class BlockListDto (
    val data: List<BlockListDataDto>,
    val limit: Int,
    val message: String,
    val nextPage: Int? = 0,
    val page: Int,
    val pages: Int,
    val prevPage: Int? = 0,
    val status: Int,
    val success: Boolean,
    val totalDocs: Int
) {
    // Used by BlockListDtoSerializer, with arguments in its order; every field but nextPage and
    // prevPage must have been decoded, and those two fall back to 0 when absent.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        limit: Int,
        page: Int,
        pages: Int,
        status: Int,
        totalDocs: Int,
        nextPage: Int?,
        prevPage: Int?,
        message: String?,
        data: List<BlockListDataDto>?,
        success: Boolean
    ) : this(
        run {
            // Bits 3 (nextPage) and 6 (prevPage) are optional: 0x3b7 marks the other eight.
            if (0x3b7 != (seen and 0x3b7)) {
                throwMissingFieldException(seen, 0x3b7, serializer().descriptor)
            }
            data as List<BlockListDataDto>
        },
        limit,
        message as String,
        if (seen and 0x8 == 0) 0 else nextPage,
        page,
        pages,
        if (seen and 0x40 == 0) 0 else prevPage,
        status,
        success,
        totalDocs
    )

    companion object {
        /**
         * Slot 0 holds the list serializer for data, shared by deserialize and serialize.
         */
        internal val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BlockListDataDto.serializer()) }
        )
    }
}
