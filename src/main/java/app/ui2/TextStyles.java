package app.ui2;

import J0.g_2;

public abstract class TextStyles {

    /**
     * Both wrappers are created once at class initialisation, each with its own fixed integer key.
     */
    public static final g_2 itemWithSpacerDefaultLambda;
    public static final g_2 emptyItemLambda;
    static {
        ItemContentLambda itemWithSpacerDefault = ItemContentLambda.itemWithSpacerDefault;
        itemWithSpacerDefaultLambda = new g_2(-127885431, itemWithSpacerDefault, false);
        ItemContentLambda emptyItem = ItemContentLambda.emptyItem;
        emptyItemLambda = new g_2(-411080538, emptyItem, false);
    }
}
