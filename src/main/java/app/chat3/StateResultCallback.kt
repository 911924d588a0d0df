package app.chat3

/** The recorder's results for the chat screen: kind 9 sends the recording as a voice message. */
class StateResultCallback(private val owner: ChatViewModel, private val kind: Int) : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
        if (kind == 9) owner.sendRecording(bytes)
    }
}
