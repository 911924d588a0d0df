package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStyles {

    /**
     * This field is set once during class initialisation and then shared.
     */
    public static final ComposableLambda itemWithSpacerLambda;
    static {
        ItemContentLambda itemWithSpacerAlt = ItemContentLambda.itemWithSpacerAlt;
        new ComposableLambda(-739620693, itemWithSpacerAlt, false);
        ItemContentLambda itemWithSpacer = ItemContentLambda.itemWithSpacer;
        itemWithSpacerLambda = new ComposableLambda(-1309728168, itemWithSpacer, false);
    }
}
