/*
 * Pairs an instant message id with an Int status, and both values are required.
 */
package chat.instantmessage.dto

import kotlinx.serialization.Serializable

@Serializable(with = UpdateInstantMessageBodySerializer::class)
data class UpdateInstantMessageBody (
    val instantMessageId: String,
    val status: Int
)
