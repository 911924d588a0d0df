/*
 * Creates a shared composable lambda once, when the class loads. It wraps ItemLambda.ITEM_FIRST
 * under a fixed integer key.
 */
package app.accounts.ui;

public abstract class SessionKeyOne {
    public static final androidx.compose.runtime.internal.ComposableLambda key;

    static {
        ItemLambda item = ItemLambda.ITEM_FIRST;
        key = new androidx.compose.runtime.internal.ComposableLambdaImpl(862610260, false, item);
    }
}
