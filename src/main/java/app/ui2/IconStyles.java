/*
 * Creates ComposableLambda wrappers around ItemContentLambda entries, once at class load and each
 * under a fixed key. It keeps blankItemAlt and buttonLabel in static fields for callers to share.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconStyles {

    public static final ComposableLambda blankItemAltLambda;
    public static final ComposableLambda buttonLabelLambda;
    static {
        ItemContentLambda blankItem = ItemContentLambda.blankItem;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1951892413, false, blankItem);
        ItemContentLambda blankItemAlt = ItemContentLambda.blankItemAlt;
        blankItemAltLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1603482565, false, blankItemAlt);
        ItemContentLambda buttonLabel = ItemContentLambda.buttonLabel;
        // Both kept lambdas are assigned in the static initializer, which Java completes before
        // any read of these static fields.
        buttonLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-476126968, false, buttonLabel);
    }
}
