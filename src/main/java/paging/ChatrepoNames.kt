package paging

import inventory.InventoryModel

/** The signed-in user's chat add-on counts (voice messages, stickers, reactions) as the chat repository updates them. */
object Paging {
    /** InventoryModel's copy with defaults: each bit of [mask] keeps that count (1 voice, 2 sticker, 4 reaction) from [model]. */
    @JvmStatic
    fun copyOf(model: InventoryModel, voice: Int, sticker: Int, reaction: Int, mask: Int): InventoryModel =
        InventoryModel.`copy$default`(model, voice, sticker, reaction, mask)
}

/** Stickers left to send. */
val InventoryModel.pending: Int
    get() = sticker

/** Reactions left to give. */
val InventoryModel.unread: Int
    get() = reaction
