/*
 * Builds one shared ComposableLambdaImpl around AnimatedVisibilityContent.INSTANCE when the class
 * loads, so callers reuse a single instance.
 */
package app.chat3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl lambda;

    static {
        AnimatedVisibilityContent content = AnimatedVisibilityContent.INSTANCE;
        lambda = new ComposableLambdaImpl(-1355810374, false, content);
    }
}
