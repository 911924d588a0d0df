/*
 * Creates a shared composable lambda once, when the class loads. It wraps ItemLambda.ITEM_SECOND
 * under a fixed integer key.
 */
package app.accounts.ui;

public abstract class SessionKeyTwo {
    public static final androidx.compose.runtime.internal.ComposableLambda key;

    static {
        ItemLambda item = ItemLambda.ITEM_SECOND;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(1728739050, false, item);
    }
}
