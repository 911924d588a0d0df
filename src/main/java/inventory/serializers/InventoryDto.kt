package inventory.serializers

import kotlinx.serialization.Serializable

/** What the user holds to spend before coins are taken: voice messages, stickers, reactions. */
@Serializable(with = InventoryDtoSerializer::class)
data class InventoryDto(
    val voiceCount: Int,
    val stickerCount: Int,
    val reactionCount: Int,
) {
    /** Used when deserializing; seen marks the fields read (0x1 voice, 0x2 sticker, 0x4 reaction). */
    constructor(seen: Int, voiceCount: Int, stickerCount: Int, reactionCount: Int) : this(
        voiceCount, stickerCount, reactionCount
    ) {
        if (7 != (seen and 7)) {
            serializers.throwMissingFieldException(seen, 7, InventoryDtoSerializer.descriptor)
        }
    }
}
