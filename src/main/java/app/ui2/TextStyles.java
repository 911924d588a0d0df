/*
 * Creates two shared ComposableLambda values once at class load, wrapping
 * ItemContentLambda.itemWithSpacerDefault and ItemContentLambda.emptyItem each under its own fixed
 * integer key. Both are stored in static fields.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TextStyles {

    public static final ComposableLambda itemWithSpacerDefaultLambda;
    public static final ComposableLambda emptyItemLambda;
    static {
        ItemContentLambda itemWithSpacerDefault = ItemContentLambda.itemWithSpacerDefault;
        itemWithSpacerDefaultLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-127885431, false, itemWithSpacerDefault);
        ItemContentLambda emptyItem = ItemContentLambda.emptyItem;
        emptyItemLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-411080538, false, emptyItem);
    }
}
