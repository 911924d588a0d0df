package app.chat3;

/** The message list's dismissal (ActionDispatcher 0 and 3): the selected message's reactions and options close, as ResetPreview. */
public final class DismissAction {
    public static final ViewAction INSTANCE = ResetPreview.a;

    private DismissAction() {
    }
}
