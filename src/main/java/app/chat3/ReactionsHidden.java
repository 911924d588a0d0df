package app.chat3;

/** The preview hidden once a reaction is set (RouteAction): the same event as HideMessagePreview. */
public final class ReactionsHidden {
    public static final HideMessagePreview INSTANCE = HideMessagePreview.INSTANCE;

    private ReactionsHidden() {
    }
}
