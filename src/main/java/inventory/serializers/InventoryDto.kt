package inventory.serializers

import kotlinx.serialization.Serializable

/**
 * The profile's inventory as the backend sends it: how many voice messages, stickers and reactions
 * the user has left.
 */
@Serializable(with = InventoryDtoSerializer::class)
data class InventoryDto(
    val voiceCount: Int,
    val stickerCount: Int,
    val reactionCount: Int
) {
    /** Used by the serializer; each bit of [seen] marks a field that was read, the others stay 0. */
    constructor(seen: Int, voiceCount: Int, stickerCount: Int, reactionCount: Int) : this(
        if (seen and 0x1 != 0) voiceCount else 0,
        if (seen and 0x2 != 0) stickerCount else 0,
        if (seen and 0x4 != 0) reactionCount else 0
    )
}
