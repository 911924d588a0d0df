package app.chat3;

/** The preview's reset once a reaction is set (RouteAction): the same event as ResetPreview. */
public final class ReactionCleared {
    public static final ResetPreview INSTANCE = ResetPreview.a;

    private ReactionCleared() {
    }
}
