package app.ui2;

import J0.g_2;

public abstract class IconStyles {

    /**
     * Each wrapper is created once during class initialisation and then shared. The keys are fixed
     * integers passed to g_2.
     */
    public static final g_2 blankItemAltLambda;
    public static final g_2 buttonLabelLambda;
    static {
        ItemContentLambda blankItem = ItemContentLambda.blankItem;
        new g_2(-1951892413, blankItem, false);
        ItemContentLambda blankItemAlt = ItemContentLambda.blankItemAlt;
        blankItemAltLambda = new g_2(-1603482565, blankItemAlt, false);
        ItemContentLambda buttonLabel = ItemContentLambda.buttonLabel;
        buttonLabelLambda = new g_2(-476126968, buttonLabel, false);
    }
}
