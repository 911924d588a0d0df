package app.chat2;


/**
 * Variant 0 sends Reset then Dismiss, variant 1 sends only Dismiss, and any other value sets the
 * UI event to IdleEvent.
 * (The delete dialog's confirm and dismiss: Reset is DeleteChat, Dismiss is DismissDeleteChatDialog.)
 */
public final class StateActionRunner implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ChatViewModel viewModel;

    public StateActionRunner(ChatViewModel chatViewModel, int n) {
        this.variant = n;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final ChatViewModel viewModel = this.viewModel;
                final kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                while (true) {
                    final Object value = uiState.getValue();
                    final ChatState state = (ChatState)value;
                    final IdleEvent idleEvent = IdleEvent.INSTANCE;
                    // This retries until no other writer changed uiState between the read and the
                    // compareAndSet.
                    if (uiState.compareAndSet(value, viewModel.currentState().withEvent(idleEvent))) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            case 1:
                this.viewModel.onEvent(DismissDeleteChatDialog.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 0:
                this.viewModel.onEvent(DeleteChat.INSTANCE);
                this.viewModel.onEvent(DismissDeleteChatDialog.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
