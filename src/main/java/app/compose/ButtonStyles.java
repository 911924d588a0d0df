/*
 * Creates two composable lambda wrappers once, when the class is loaded, each around a
 * ComposableSingletons block (content and footer) with its own fixed integer key and tracked set
 * to false.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        Object content = ComposableSingletons.content;
        primaryStyle = new ComposableLambdaImpl(-910706191, false, content);
        Object footer = ComposableSingletons.footer;
        secondaryStyle = new ComposableLambdaImpl(1892860826, false, footer);
    }
}
