package app.chat3;

/** Clears the earlier message preview; sent before a new remote id and preview are set. */
public final class ResetPreview extends ViewAction {
    public static final ResetPreview a = new ResetPreview();

    private ResetPreview() {
    }
}
