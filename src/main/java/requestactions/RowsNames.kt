package requestactions

import app.chat2.UpdateIMRequest
import app.profile3.InstantMessageStatus
import requests.RequestEntry

/**
 * A message request row's clicks: 0 opens the sender's profile (its user id to [callback]), 1
 * rejects the request and 2 accepts it (UpdateIMRequest to [callback], the chat list's onEvent).
 */
class RequestAction(private val callback: (Any?) -> Any?, private val entry: RequestEntry, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> callback(entry.userId)
        1 -> callback(UpdateIMRequest(entry.id, entry.userId, InstantMessageStatus.Rejected))
        else -> callback(UpdateIMRequest(entry.id, entry.userId, InstantMessageStatus.Approved))
    }
}
