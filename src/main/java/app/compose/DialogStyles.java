package app.compose;

import app.scope.ComposeScope;

public abstract class DialogStyles {
    public static final ComposeScope titleStyle;
    public static final ComposeScope bodyStyle;
    public static final ComposeScope actionStyle;

    static {
        // These are built once at class load. titleStyle takes ComposableContent, while the other
        // two take ComposableSingletons entries.
        ComposableContent itemContent = ComposableContent.itemContent;
        titleStyle = new ComposeScope(1063261625, itemContent, false);
        ComposableSingletons loading = ComposableSingletons.loading;
        bodyStyle = new ComposeScope(-816036352, loading, false);
        ComposableSingletons spacer = ComposableSingletons.spacer;
        actionStyle = new ComposeScope(1466633226, spacer, false);
    }
}
