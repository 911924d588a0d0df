package app.ui2;

import J0.g_2;

public abstract class ButtonStyles {

    /**
     * This field is set once during class initialisation and then shared.
     */
    public static final g_2 itemWithSpacerLambda;
    static {
        ItemContentLambda itemWithSpacerAlt = ItemContentLambda.itemWithSpacerAlt;
        new g_2(-739620693, itemWithSpacerAlt, false);
        ItemContentLambda itemWithSpacer = ItemContentLambda.itemWithSpacer;
        itemWithSpacerLambda = new g_2(-1309728168, itemWithSpacer, false);
    }
}
