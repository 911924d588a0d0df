package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconStyles {

    /**
     * Each wrapper is created once during class initialisation and then shared. The keys are fixed
     * integers passed to g_2.
     */
    public static final ComposableLambda blankItemAltLambda;
    public static final ComposableLambda buttonLabelLambda;
    static {
        ItemContentLambda blankItem = ItemContentLambda.blankItem;
        new ComposableLambda(-1951892413, blankItem, false);
        ItemContentLambda blankItemAlt = ItemContentLambda.blankItemAlt;
        blankItemAltLambda = new ComposableLambda(-1603482565, blankItemAlt, false);
        ItemContentLambda buttonLabel = ItemContentLambda.buttonLabel;
        buttonLabelLambda = new ComposableLambda(-476126968, buttonLabel, false);
    }
}
