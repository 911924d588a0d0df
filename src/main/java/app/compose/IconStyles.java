package app.compose;

import app.scope.ComposeScope;

public abstract class IconStyles {
    public static final ComposeScope iconStyle;

    static {
        // Set once at class load from ComposableContent.buttonContent and never replaced.
        final ComposableContent buttonContent = ComposableContent.buttonContent;
        iconStyle = new ComposeScope(1925265032, buttonContent, false);
    }
}
