package app.menu;

import compose.lambda.ComposeScope;

/**
 * Built once when the class loads, wrapping the shared LoadingViewComposable.
 */
public abstract class AnimationDefaults {
    public static final ComposeScope defaultEnterTransition;

    static {
        LoadingViewComposable loadingViewComposable = LoadingViewComposable.INSTANCE;
        defaultEnterTransition = new ComposeScope(1006985157, loadingViewComposable, false);
    }
}
