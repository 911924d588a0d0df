package app.chat3;

import J0.ComposeScope;

public abstract class ComposableSingletons {

    public static final ComposeScope lambda;

    static {
        AnimatedVisibilityContent content = AnimatedVisibilityContent.INSTANCE;
        // Built once at class load, so every user shares this one instance and its fixed key.
        lambda = new ComposeScope(-1355810374, content, false);
    }
}
