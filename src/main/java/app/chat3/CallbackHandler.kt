/*
 * Routes one untyped callback argument to the chat view model, choosing the handling by the
 * integer type fixed at construction. Types 0 to 6 treat the argument as a ViewAction and pass it
 * to handleEvent. Types 7, 8, 10 and 11 take a Result and store the sent message's chat id only on
 * Ok. Type 12 and any unlisted type take a MessageModel directly. Type 9 takes recorded voice
 * bytes, starts an upload whose result comes back through a new handler of type 10, and then hides
 * the message preview.
 */
package app.chat3

/**
 * Each cast below throws ClassCastException when the argument's class does not match the branch,
 * so the type number must match what the caller passes.
 */
class CallbackHandler(private val viewModel: ChatViewModel, private val type:Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type){
            0, 1, 2, 3, 4, 5, 6-> {
                val viewAction = p1 as ViewAction
                viewModel.handleEvent(viewAction)
            }
            7 -> {
                val result = p1 as Result<*>
                if (result is Ok) {
                    // A null message passes a null chat id to setChatId; Err results are dropped
                    // without logging.
                    val message = result.unwrap() as MessageModel?
                    viewModel.setChatId(message?.chatId)
                    Logger.d { "SENT ${result.unwrap()}" }
                }

            }
            8 ->{
                val result = p1 as Result<*>
                if (result is Ok) {
                    val message = result.unwrap() as MessageModel?
                    viewModel.setChatId(message?.chatId)
                    Logger.d { "SENT ${result.unwrap()}" }
                }
            }

            9 ->{
                val bytes = p1 as ByteArray
                Logger.d { "Voice recording captured" }
                val peerId = viewModel.peerId.value
                // Without a peer id the bytes are discarded and no error is shown.
                if (peerId != null) {
                    // Voice messages must stay below 10 MiB.
                    if (bytes.size < 10485760) {

                        val chatDependencies = viewModel.chatDependencies
                        // The reply target and chat id are read when the bytes arrive, not when
                        // the upload finishes.
                        val replyTo = viewModel.state.value.replyMessage?.remoteId
                        val replyCurrentChatId = viewModel.chatId.value
                        // onResult is a fresh handler of type 10, so the upload's Result goes
                        // through the Ok check and stores the chat id.
                        chatDependencies.voiceUpload.uploadFile(
                            senderId = peerId,
                            replyingChatId = replyTo,
                            data = bytes,
                            type = MessageType.VOICE.code,
                            currentChatId = replyCurrentChatId,
                            onResult = (CallbackHandler(viewModel, 10))
                        )
                        // The preview is hidden as soon as uploadFile returns, whatever its later
                        // result.
                        viewModel.handleEvent(HideMessagePreview.INSTANCE)

                    } else {
                        viewModel.notifier.showMessage(level = LogLevel.Error,
                            message = AppErrors.V6.text())
                    }
                }
            }
            10 -> {
                val result = p1 as Result<*>
                if (result is Ok) {
                    val message = result.unwrap() as MessageModel?
                    viewModel.setChatId(message?.chatId)
                    Logger.d { "SENT ${result.unwrap()}" }
                }
            }
            11 -> {
                val result = p1 as Result<*>
                if (result is Ok) {
                    val message = result.unwrap() as MessageModel?
                    viewModel.setChatId(message?.chatId)
                    Logger.d { "SENT ${result.unwrap()}" }
                }
            }

            12 ->{
                // Here the argument is the message itself rather than a Result, so a null argument
                // fails the cast.
                val message = p1 as MessageModel
                viewModel.setChatId(message.chatId)
                Logger.d { "SENT ${message}" }
            }

            else->{
                val message = p1 as MessageModel
                viewModel.setChatId(message.chatId)
                Logger.d { "SENT ${message}" }
            }

        }

    }
}
