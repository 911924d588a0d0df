package app.resources

import app.generated.resources.Res as SharedRes
import app.generated.resources.add_photo
import app.generated.resources.close
import app.generated.resources.coin
import app.generated.resources.default_avatar
import app.generated.resources.generic_large
import app.generated.resources.generic_medium
import app.generated.resources.generic_small
import app.generated.resources.ic_delete
import app.generated.resources.reply
import app.generated.resources.retry
import app.generated.resources.settings_sheet_message
import app.generated.resources.settings_sheet_title
import app.generated.resources.status_pending
import app.generated.resources.status_seen
import app.generated.resources.status_sent
import app.generated.resources.sticker_large
import app.generated.resources.sticker_medium
import app.generated.resources.sticker_small
import app.generated.resources.ticket_description
import app.generated.resources.ticket_header
import app.generated.resources.ticket_title
import app.generated.resources.voice_large
import app.generated.resources.voice_medium
import app.generated.resources.voice_small
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * The shared module's resources as callers in app.ui and app.camera name them: each member is the
 * same resource as app.generated.resources.Res.
 */
object Res {
    object drawable {
        val add_photo: DrawableResource get() = SharedRes.drawable.add_photo
        val close: DrawableResource get() = SharedRes.drawable.close
        val coin: DrawableResource get() = SharedRes.drawable.coin
        val default_avatar: DrawableResource get() = SharedRes.drawable.default_avatar
        val generic_large: DrawableResource get() = SharedRes.drawable.generic_large
        val generic_medium: DrawableResource get() = SharedRes.drawable.generic_medium
        val generic_small: DrawableResource get() = SharedRes.drawable.generic_small
        val ic_delete: DrawableResource get() = SharedRes.drawable.ic_delete
        val reply: DrawableResource get() = SharedRes.drawable.reply
        val retry: DrawableResource get() = SharedRes.drawable.retry
        val status_pending: DrawableResource get() = SharedRes.drawable.status_pending
        val status_seen: DrawableResource get() = SharedRes.drawable.status_seen
        val status_sent: DrawableResource get() = SharedRes.drawable.status_sent
        val sticker_large: DrawableResource get() = SharedRes.drawable.sticker_large
        val sticker_medium: DrawableResource get() = SharedRes.drawable.sticker_medium
        val sticker_small: DrawableResource get() = SharedRes.drawable.sticker_small
        val voice_large: DrawableResource get() = SharedRes.drawable.voice_large
        val voice_medium: DrawableResource get() = SharedRes.drawable.voice_medium
        val voice_small: DrawableResource get() = SharedRes.drawable.voice_small
    }

    object string {
        val settings_sheet_message: StringResource get() = SharedRes.string.settings_sheet_message
        val settings_sheet_title: StringResource get() = SharedRes.string.settings_sheet_title
        val ticket_description: StringResource get() = SharedRes.string.ticket_description
        val ticket_header: StringResource get() = SharedRes.string.ticket_header
        val ticket_title: StringResource get() = SharedRes.string.ticket_title
    }
}
