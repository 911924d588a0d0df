package app.chat2

import requests.ImRequestStatus

/**
 * userId is the chat opened when the result reports accepted.
 */
data class UpdateIMRequest(
    val id: String,
    val userId: String,
    val status: ImRequestStatus,
) : ChatsEvent()
