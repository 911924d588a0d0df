/*
 * The static initializer builds one shared ComposableLambdaImpl that wraps the
 * LoadingViewComposable singleton, using a fixed numeric key and a false flag.
 */
package app.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationDefaults {
    public static final ComposableLambdaImpl defaultEnterTransition;

    static {
        LoadingViewComposable loadingViewComposable = LoadingViewComposable.INSTANCE;
        defaultEnterTransition = new ComposableLambdaImpl(1006985157, false, loadingViewComposable);
    }
}
