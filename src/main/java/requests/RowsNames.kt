package requests

import app.chat.database.InstantMessageEntity

/** A message request's row: its sender's picture, name and badge, and when it was sent. */
data class RequestEntry(val id: String, val userId: String, val avatar: String, val name: String, val verified: Boolean, val sentAt: Long) {
    /** The row of a stored request. */
    constructor(request: InstantMessageEntity) :
        this(request.id, request.userId, request.profileImage, request.username, request.verified != 0L, request.createdAtMillis)
}
