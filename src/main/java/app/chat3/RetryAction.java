package app.chat3;

/** The reaction panel's close (ActionDispatcher 1): the same event as HideEmojiPicker, which sets its flag back. */
public final class RetryAction {
    public static final ViewAction INSTANCE = ChatEvent.HideEmojiPicker.INSTANCE;

    private RetryAction() {
    }
}
