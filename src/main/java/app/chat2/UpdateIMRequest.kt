/*
 * Event setting an IM request's status; onEvent deletes the request by id and then updates it with
 * that status.
 */
package app.chat2

import requests.ImRequestStatus

data class UpdateIMRequest(
    val id: String,
    @JvmField val userId: String,
    @JvmField val status: ImRequestStatus,
) : ChatsEvent()
