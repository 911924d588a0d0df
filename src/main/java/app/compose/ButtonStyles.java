package app.compose;

import app.scope.ComposeScope;

public abstract class ButtonStyles {
    public static final ComposeScope primaryStyle;
    public static final ComposeScope secondaryStyle;

    static {
        // Each style is built once at class load and wraps a ComposableSingletons entry under its
        // own fixed key.
        ComposableSingletons content = ComposableSingletons.content;
        primaryStyle = new ComposeScope(-910706191, content, false);
        ComposableSingletons footer = ComposableSingletons.footer;
        secondaryStyle = new ComposeScope(1892860826, footer, false);
    }
}
