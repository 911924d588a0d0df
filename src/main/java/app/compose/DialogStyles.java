/*
 * Builds three composable lambda wrappers at class load, pairing fixed integer keys with the
 * ComposableContent.itemContent block and the ComposableSingletons loading and spacer blocks, all
 * with tracked set to false.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogStyles {
    public static final ComposableLambdaImpl titleStyle;
    public static final ComposableLambdaImpl bodyStyle;
    public static final ComposableLambdaImpl actionStyle;

    static {
        ComposableContent itemContent = ComposableContent.itemContent;
        titleStyle = new ComposableLambdaImpl(1063261625, false, itemContent);
        Object loading = ComposableSingletons.loading;
        bodyStyle = new ComposableLambdaImpl(-816036352, false, loading);
        Object spacer = ComposableSingletons.spacer;
        actionStyle = new ComposableLambdaImpl(1466633226, false, spacer);
    }
}
