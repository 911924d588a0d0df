/*
 * View action carrying the sticker to send, which may be null.
 */
package app.chat3

import app.serialization.StickerModel

data class SendSticker(
    val sticker: StickerModel?,
) : ViewAction()
