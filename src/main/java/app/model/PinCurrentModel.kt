/*
 * Carries a message with optional pin details; every field except the message is nullable, so any
 * of them may be absent.
 */
package app.model

import app.profile3.PublicProfileLiteModel

data class PinCurrentModel(
        val message: String,
        val createdAt: String?,
        val expiredAt: String?,
        val hours: Int?,
        val price: Int?,
        val status: Boolean?,
        val user: PublicProfileLiteModel?
)
