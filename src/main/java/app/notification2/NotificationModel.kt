package app.notification2

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Payload values are decoded only if a contextual serializer for Any is registered.
 */
@Serializable
data class NotificationModel(
    val title: String,
    val body: String,
    val payload: Map<String, @Contextual Any>?
)
