/*
 * Sends the current input text for the view model's peer, then clears the stored draft and empties
 * the input field. The send call reports back through callbacks that store the resolved chat id or
 * log the failure. After it returns, a compare-and-set loop swaps in an empty text field and hides
 * the preview. Nothing is sent or cleared when there is no peer id.
 */
package app.chat3

import androidx.compose.ui.text.input.TextFieldValue


internal suspend fun ChatViewModel.sendMessageCoroutine() {
    val  peerId = peerId.value ?: return

    val chatDependencies = this.chatDependencies
    val messageUiState = uiState.message

    val text = messageUiState.text
    val replyTo = state.value.replyMessage?.remoteId
    val replyCurrentChatId = this.chatId.value

    chatDependencies.sendMessage.api.sendMessage(
        senderId = peerId,
        chatId = chatDependencies.sendMessage.account.store.current().id,


        myDeviceId = chatDependencies.sendMessage.device.id(),
        replyingChatId = replyTo,
        text = text,
        currentChatId = replyCurrentChatId,
        timestampNow = nowIsoString(),
        onChatIdResolved = { mm ->
            setChatId(mm.chatId)
            Logger.d { "SENT $mm" }
        },
        onError = { error -> Logger.d { "SEND FAILED $error" } }
    )

    // If another update replaced the state first, compareAndSet fails and the loop retries,
    // clearing the draft again for whatever chat id is current; with no chat id, no draft is
    // cleared.
    while (true){
        val current = state.value

        val cur_chd = chatId.value
        if (cur_chd != null) {
            val draftRepository = chatDependencies.drafts.repository
            // Waits until the draft is cleared, before the input is swapped.
            draftRepository.clearDraft(cur_chd)
        }

        // Clears the input field once the state has been swapped atomically.
        if (state.compareAndSet(
                current,
                uiState.withMessage(
                    TextFieldValue()
                )
            )) {
            handleEvent(HideMessagePreview.INSTANCE)
        break

        }
    }
    }
