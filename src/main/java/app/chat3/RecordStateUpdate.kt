package app.chat3

/**
 * The chat state with the recorder's new state: app/camera/SwitchAction's kind 11 (an R8-merged
 * holder still out), which ApplyStateCoroutine hands to [ChatViewModel.updateState].
 */
class RecordStateUpdate(private val viewModel: ChatViewModel, private val recordState: VoiceRecordState) : () -> PreviewChatState {
    override fun invoke(): PreviewChatState = viewModel.getUiState().copy(voiceRecordState = recordState)
}
