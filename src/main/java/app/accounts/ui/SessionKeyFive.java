/*
 * Creates a shared composable lambda once, when the class loads. It wraps ItemLambda.ITEM_FIFTH
 * under a fixed integer key.
 */
package app.accounts.ui;

public abstract class SessionKeyFive {
    public static final androidx.compose.runtime.internal.ComposableLambda key;

    static {
        ItemLambda item = ItemLambda.ITEM_FIFTH;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(1935583402, false, item);
    }
}
