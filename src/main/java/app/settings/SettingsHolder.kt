package app.settings

import app.chat.sync.SyncPayload
import kotlinx.serialization.Serializable

/**
 * The realtime "message-seen" event as the server sends it: its [data] says who read which chat up
 * to when. The envelope's other fields are not read.
 */
@Serializable
data class SettingsHolder(
    val data: SyncPayload
)
