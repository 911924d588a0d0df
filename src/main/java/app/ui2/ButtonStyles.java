/*
 * Builds, once when the class loads, a shared ComposableLambda that wraps
 * ItemContentLambda.itemWithSpacer under a fixed integer key and exposes it through the static
 * field itemWithSpacerLambda.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStyles {

    public static final ComposableLambda itemWithSpacerLambda;
    static {
        ItemContentLambda itemWithSpacerAlt = ItemContentLambda.itemWithSpacerAlt;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-739620693, false, itemWithSpacerAlt);
        ItemContentLambda itemWithSpacer = ItemContentLambda.itemWithSpacer;
        itemWithSpacerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1309728168, false, itemWithSpacer);
    }
}
