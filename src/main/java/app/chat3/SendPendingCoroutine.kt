/*
 * Sends a queued PendingMessage for the view model's peer, using the current reply target and chat
 * id, and does nothing when there is no peer id. On success the resolved chat id is stored through
 * setChatId; failures are only logged. Unlike sending typed text, it leaves the input field, draft
 * and preview untouched.
 */
package app.chat3

internal suspend fun ChatViewModel.sendPendingCoroutine(message: PendingMessage) {
    val  peerId = peerId.value

    if (peerId != null) {

        val chatDependencies = this.chatDependencies
        val replyTo = state.value.replyMessage?.remoteId
        val replyCurrentChatId = this.chatId.value
        chatDependencies.sendPendingMessage.api.sendPendingMessage(
            senderId = peerId,
            chatId = chatDependencies.sendPendingMessage.account.store.current().id,
            myDeviceId = chatDependencies.sendPendingMessage.device.id(),
            replyingChatId = replyTo,
            message = message,
            currentChatId = replyCurrentChatId,
            timestampNow = nowIsoString(),
            onChatIdResolved = { mm ->
                setChatId(mm.chatId)
                Logger.d { "SENT $mm" }
            },
            onError = { error -> Logger.d { "SEND PENDING FAILED $error" } }
        )

    }
}
