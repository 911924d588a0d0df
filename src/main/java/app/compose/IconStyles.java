/*
 * Wraps ComposableContent.buttonContent once, at class load, in a composable lambda with a fixed
 * key and tracked set to false.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconStyles {
    public static final ComposableLambdaImpl iconStyle;

    static {
        final ComposableContent buttonContent = ComposableContent.buttonContent;
        iconStyle = new ComposableLambdaImpl(1925265032, false, buttonContent);
    }
}
